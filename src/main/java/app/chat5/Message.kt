@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.chat5

import android.os.Parcelable

/**
 * A message of a chat: text, image, audio, gift, copilot or a voice chunk of an audio call.
 */
sealed class Message : Parcelable {
    abstract val id: String
    abstract val fromUserId: Long
    abstract val timeCreated: Long
    abstract val isGoalCompleted: Boolean
    abstract val isPhotoRequest: Boolean

    companion object {
        @JvmField
        val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION, MessageDescriptorFactory)
    }
}
