/*
 * Acts as a gRPC client interceptor that wraps each new call in a PlatformHeadersInterceptor. That
 * wrapper reads the app version, locale, country and timezone from this object, and the header
 * keys from its companion.
 */
package app.network

import app.di.LocaleProvider as LocalizationRepository
import app.interactors.GetUserCountryInteractor
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.Metadata.Key
import io.grpc.Metadata as u0_2
import io.grpc.MethodDescriptor

class HeadersInterceptorFactory(
    internal val appVersion: String,
    internal val getUserCountryInteractor: GetUserCountryInteractor,
    internal val localizationRepository: LocalizationRepository,
) : ClientInterceptor {
    /**
     * Both lazies run once per interceptor, on the first call started, so the country and timezone
     * found then are reused for all later calls. Under lazy's default synchronized mode, a racing
     * call waits for the first computation to finish.
     */
    internal val userLocation: Lazy<String> = lazy { getUserCountryInteractor() }
    internal val timezoneName: Lazy<String> = lazy(TimezoneNameProvider.instance)

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel
    ): PlatformHeadersInterceptor<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return PlatformHeadersInterceptor(this, call)
    }

    companion object {
        val localeKey = Key.of("Locale", u0_2.ASCII_STRING_MARSHALLER)

        val versionKey = Key.of("Version", u0_2.ASCII_STRING_MARSHALLER)

        val platformKey = Key.of("Platform", u0_2.ASCII_STRING_MARSHALLER)

        val appNameKey = Key.of("AppName", u0_2.ASCII_STRING_MARSHALLER)

        val timezoneKey = Key.of("Timezone", u0_2.ASCII_STRING_MARSHALLER)

        val locationKey = Key.of("Location", u0_2.ASCII_STRING_MARSHALLER)
    }
}
