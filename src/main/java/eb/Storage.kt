package eb

/**
 * One stored event flag (the five- and ten-messages-sent and power-user events of
 * [app.di.UserEventChecker]): read as the type the caller asks for, written by the trackers once the
 * event is sent.
 */
interface Storage {
    suspend fun <T> get(): T?

    suspend fun set(value: Any?)

    suspend fun save(value: Any?) = set(value)
}
