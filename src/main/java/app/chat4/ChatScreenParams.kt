package app.chat4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a chat screen is opened with; ChatScreenDestination2 hands it to ChatFragment under "chat_params_arg". */
sealed class ChatScreenParams : Parcelable {
    /** The other person's id in a one-to-one chat, null in a chat with no single friend. */
    abstract fun getFriendId(): Long?
}

/** A one-to-one chat with the user or bot [friendId]; [chatId] is looked up by user id when absent. */
@Parcelize
data class FriendChatParams(val friendId: Long, val chatId: String?) : ChatScreenParams() {
    val userId: Long get() = friendId

    override fun getFriendId(): Long = friendId
}
