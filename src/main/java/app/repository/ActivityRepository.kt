package app.repository

import app.profile4.ChatToolbarBindingImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The bus from the screens to the activity: [events] carries what a screen asks the activity to do
 * (close the onboarding scope, change the language).
 */
class ActivityRepository {
    val events = MutableSharedFlow<ChatToolbarBindingImpl>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
