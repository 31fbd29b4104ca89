package app.network

import app.di.LocaleProvider as LocalizationRepository
import app.interactors.GetUserCountryInteractor
import io.grpc.CallOptions as e_2
import io.grpc.Channel as f_2
import io.grpc.ClientInterceptor as k_2
import io.grpc.Metadata.Key as o0_2
import io.grpc.Metadata as u0_2
import io.grpc.MethodDescriptor as x0_2

class HeadersInterceptorFactory(
    internal val appVersion: String,
    internal val getUserCountryInteractor: GetUserCountryInteractor,
    internal val localizationRepository: LocalizationRepository,
) : k_2 {
    /**
     * Both values are computed on the first intercepted call and then reused for this factory's
     * lifetime. A timezone change after that is not reflected. The country lookup runs on whatever
     * thread makes that first call.
     */
    internal val userLocation: Lazy<String> = lazy { getUserCountryInteractor() }
    internal val timezoneName: Lazy<String> = lazy(TimezoneNameProvider.instance)

    override fun <ReqT, RespT> interceptCall(
        method: x0_2<ReqT, RespT>?,
        callOptions: e_2?,
        next: f_2
    ): PlatformHeadersInterceptor<ReqT, RespT> {
        // Every call gets its own wrapper around the next call, so no per-call state is shared.
        val call = next.newCall(method, callOptions)
        return PlatformHeadersInterceptor(this, call)
    }

    companion object {
        /**
         * These names are the header keys the server receives, so renaming one changes the
         * request.
         */
        val localeKey = o0_2.of("Locale", u0_2.ASCII_STRING_MARSHALLER)

        val versionKey = o0_2.of("Version", u0_2.ASCII_STRING_MARSHALLER)

        val platformKey = o0_2.of("Platform", u0_2.ASCII_STRING_MARSHALLER)

        val appNameKey = o0_2.of("AppName", u0_2.ASCII_STRING_MARSHALLER)

        val timezoneKey = o0_2.of("Timezone", u0_2.ASCII_STRING_MARSHALLER)

        val locationKey = o0_2.of("Location", u0_2.ASCII_STRING_MARSHALLER)
    }
}
