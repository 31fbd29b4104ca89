package sideeffect

/** A handler the deep-link processor hands a payment link to; none is registered in the build yet. */
interface SideEffectHandler
