package app.repository

import app.profile4.ChatToolbarBindingImpl
import app.profile4.PaymentState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The bus from the screens to the activity: [events] carries what a screen asks the activity to do
 * (close the onboarding scope, change the language, show the payment sheet); [commands] carries the
 * activity's answers back (the payment sheet's result).
 */
class ActivityRepository {
    val events = MutableSharedFlow<ChatToolbarBindingImpl>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val commands = MutableSharedFlow<PaymentState>()
}
