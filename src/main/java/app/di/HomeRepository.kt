package app.di

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Home's event bus: screens emit on [mutableEvents] (tryEmit, so the buffer keeps it from
 * suspending) and Home collects [events].
 */
class HomeRepository {
    val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
}
