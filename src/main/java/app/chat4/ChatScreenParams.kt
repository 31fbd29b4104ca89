package app.chat4

import android.os.Parcelable

/**
 * What the chat screen is opened with, handed to it under "chat_params_arg": a chat with one
 * friend or character ([FriendChat]) or a group chat ([PublicChat]).
 */
sealed interface ChatScreenParams : Parcelable {
    val friendId: Long?
}
