/*
 * Supplies gRPC call credentials: applyRequestMetadata returns at once, and a coroutine on the
 * call's executor asks AuthTokenFetcher for a session, then either applies a bearer Authorization
 * header or fails the call as UNAUTHENTICATED.
 */
package app.auth

import io.grpc.CallCredentials
import io.grpc.CallCredentials.MetadataApplier
import io.grpc.CallCredentials.RequestInfo
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class AuthorizationInterceptor @Inject constructor(
  private val authTokenFetcher: AuthTokenFetcher,
) : CallCredentials(), CoroutineScope {

  /**
   * With no Job in this context, each launched coroutine is a root with no shared parent that
   * could cancel it.
   */
  override val coroutineContext: CoroutineContext = EmptyCoroutineContext

  override fun applyRequestMetadata(
    requestInfo: RequestInfo,
    appExecutor: Executor,
    applier: MetadataApplier
  ) {
    launch(appExecutor.asCoroutineDispatcher()) {
      try {
        val headers = Metadata()
        val auth = authTokenFetcher.fetchToken();
        // A null session fails the call instead of sending it without the header.
        if (auth == null) {
          applier.fail(Status.UNAUTHENTICATED)
          return@launch
        }
        headers.put(AUTHORIZATION_HEADER, "Bearer ${auth.token}")
        applier.apply(headers)
      } catch (e: Exception) {
        applier.fail(Status.UNAUTHENTICATED)
      }
    }
  }

  private companion object {
    private val AUTHORIZATION_HEADER =
      Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
  }
}
