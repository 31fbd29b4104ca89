/*
 * A throwable handler that discards whatever it is given.
 */
package tinder.match

internal val IgnoreThrowable: (Throwable) -> Unit = { }
