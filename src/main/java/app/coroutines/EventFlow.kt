package app.coroutines

import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of a shared flow, for collectors that must not emit. */
class EventFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
