package app.payment2

/**
 * The action a [ParcelableWithType] exposes; nothing in the code reads a member of it.
 */
interface ResultAction
