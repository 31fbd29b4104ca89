/*
 * Holds a message id together with its new text value.
 */
package app.chat7

data class TextMessage(
    val messageId: String,
    val newText: String
)
