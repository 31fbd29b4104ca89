/*
 * Message record keyed by id and friend id; message may be null.
 */
package app.holder

import app.chat5.Message

data class MessageEntity(
    val id: String,
    val friendId: Long,
    val message: Message?,
)
