/*
 * Supplies gRPC call credentials whose bearer token comes straight from
 * HashedTokenRequester.fetchTokenWithHash, bypassing AuthSessionManager's lock, its expiry check
 * and any signed-in source; the header is built inside a coroutine on the call's executor, so
 * applyRequestMetadata returns without waiting for the fetch.
 */
package app.auth

import app.auth3.HashedTokenRequester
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

class UniqueHashAuthInterceptor @Inject constructor(
  private val uniqueHashSessionProvider: HashedTokenRequester,
) : CallCredentials(), CoroutineScope {

  /**
   * No Job here, so each launched coroutine runs as an unparented root.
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
        val auth = uniqueHashSessionProvider.fetchTokenWithHash()
        // A token "abc" yields the header value "Bearer abc".
        headers.put(AUTHORIZATION_HEADER, "Bearer ${auth.token}")
        applier.apply(headers)
      } catch (e: Exception) {
        // Any fetch or header error fails the call with Status.k rather than sending it
        // unauthenticated.
        applier.fail(Status.UNAUTHENTICATED)
      }
    }
  }

  private companion object {
    private val AUTHORIZATION_HEADER =
      Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
  }
}
