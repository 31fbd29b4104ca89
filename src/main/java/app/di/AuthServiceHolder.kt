package app.di

import app.network.ServiceClient
import app.startup.AppCoroutineScope

/**
 * Only holds the service client and app scope; adds no behaviour.
 */
class AuthServiceHolder(
  val api: ServiceClient,
  val appCoroutineScope: AppCoroutineScope,
)
