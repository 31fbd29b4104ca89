package app.coroutines

/**
 * The suspend call that [ReduceContinuation] resumes; its argument is the producer channel.
 */
interface ChannelBackedFlow {
    suspend fun reduce(scope: Any?): Any?
}
