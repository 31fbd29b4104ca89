/*
 * Forwards one gRPC call unchanged, except that start first adds six headers to the outgoing
 * metadata.
 */
package app.network

import io.grpc.ForwardingClientCall
import io.grpc.ClientCall.Listener
import io.grpc.ClientCall as j
import io.grpc.Metadata

class PlatformHeadersInterceptor<ReqT, RespT> constructor(
    private val headerSource: HeadersInterceptorFactory,
    private val nextChannel: j<ReqT, RespT>
) : ForwardingClientCall<ReqT, RespT>() {

    /**
     * The headers must be put before nextChannel.start, which is where the metadata is handed
     * over. Reading the lazy values here triggers their first computation.
     */
    override fun start(responseListener: Listener<RespT>?, headers: Metadata) {
        headers.put(HeadersInterceptorFactory.platformKey, "Android")
        headers.put(HeadersInterceptorFactory.appNameKey, "RoleChat")
        headers.put(HeadersInterceptorFactory.versionKey, (headerSource.appVersion))
        headers.put(HeadersInterceptorFactory.timezoneKey, headerSource.timezoneName.value)
        headers.put(HeadersInterceptorFactory.locationKey, headerSource.userLocation.value)
        headers.put(HeadersInterceptorFactory.localeKey, headerSource.localizationRepository.getLanguage().language)
        nextChannel.start(responseListener, headers)
    }

    /**
     * Returning the wrapped call sends every other ForwardingClientCall method straight to it.
     */
    override fun delegate(): j<ReqT, RespT> {
        return nextChannel
    }
}
