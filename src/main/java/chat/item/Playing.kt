/*
 * Call state that carries a message and passes 1 and null to CallState.
 */
package chat.item

data class Playing(val message: String) : CallState(1, null, message)
