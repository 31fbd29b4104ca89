/*
 * A BlockState variant holding only a hint, compared by value.
 */
package app.chat2

data class IAmBlocked(val hint: String) : BlockState
