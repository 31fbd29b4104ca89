/*
 * Input to LatestMessageCoroutine: a null remoteTimestamp makes it launch a chat reload.
 */
package chat.item

data class LatestMessage(
    val isReceived: Boolean,
    val remoteTimestamp: Long?,
)
