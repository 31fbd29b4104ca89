package app.di

import app.network.ServiceClient
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * The events repository: holds the service client and app scope, and sends client events.
 */
class AuthServiceHolder(
  val api: ServiceClient,
  val appCoroutineScope: AppCoroutineScope,
) {
  /** Sends the client event [eventName] to the backend in the app scope; the caller doesn't wait for it. */
  fun catchClientEvent(eventName: String) {
    appCoroutineScope.launch { CatchClientEventSendLambda(eventName, this@AuthServiceHolder)() }
  }
}
