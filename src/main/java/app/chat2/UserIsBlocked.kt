/*
 * A BlockState variant with a hint and a loading flag, compared by value.
 */
package app.chat2

data class UserIsBlocked(val hint: String, val loading: Boolean) : BlockState
