package model

/**
 * The spec a [ParcelableState] supplies; nothing in the code reads a member of it.
 */
interface ElementSpec
