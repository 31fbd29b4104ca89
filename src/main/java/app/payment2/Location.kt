package app.payment2

/**
 * The payment state that [ErrorCheckSuspend] tests for; nothing in the code reads a member of it.
 */
interface Location
