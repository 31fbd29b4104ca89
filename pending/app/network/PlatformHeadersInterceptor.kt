package app.network

import io.grpc.ForwardingClientCall as I_2
import io.grpc.ClientCall.Listener as i_2
import io.grpc.ClientCall as j
import io.grpc.Metadata as u0_2

class PlatformHeadersInterceptor<ReqT, RespT> constructor(
    private val headerSource: HeadersInterceptorFactory,
    private val nextChannel: j<ReqT, RespT>
) : I_2<ReqT, RespT>() {

    /**
     * The headers are filled in before delegating, so they travel with the outgoing call. Timezone
     * and location come from the factory's lazies and are fixed after the first call. Locale is
     * read fresh on every call.
     */
    override fun f(responseListener: i_2<RespT>?, headers: u0_2) {
        headers.e(HeadersInterceptorFactory.platformKey, "Android")
        headers.e(HeadersInterceptorFactory.appNameKey, "RoleChat")
        headers.e(HeadersInterceptorFactory.versionKey, (headerSource.appVersion))
        headers.e(HeadersInterceptorFactory.timezoneKey, headerSource.timezoneName.value)
        headers.e(HeadersInterceptorFactory.locationKey, headerSource.userLocation.value)
        headers.e(HeadersInterceptorFactory.localeKey, headerSource.localizationRepository.getLanguage().cachedLanguage)
        nextChannel.f(responseListener, headers)
    }

    /**
     * Returns the wrapped call unchanged.
     */
    override fun g(): j<ReqT, RespT> {
        return nextChannel
    }
}
