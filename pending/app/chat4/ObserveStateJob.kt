/*
 * Collects reconnectHandler.flow into an AlertEventCoroutine built on this view model, suspending
 * while collection runs.
 */
package app.chat4

internal suspend fun ChatViewModel.observeState() = reconnectHandler.flow.collect(AlertEventCoroutine(this))
