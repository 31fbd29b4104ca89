package app.chat2

/**
 * The single value that `NoOpSuspendLambda` combines any inputs into.
 */
object MessageReaction
