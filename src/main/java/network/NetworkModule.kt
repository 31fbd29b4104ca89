package network

import app.di.SingleDefinition
import android.content.Context
import android.telephony.TelephonyManager
import app.di.LocaleProvider
import app.interactors.GetUserCountryInteractor
import app.network.ChannelSettings
import app.network.HeadersInterceptorFactory
import app.network.ServiceClient
import io.grpc.CallCredentials
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import org.koin.dsl.module

/** The app version sent in the Version header; KoinModuleLambda fixes the same "158.1". */
const val APP_VERSION = "158.1"

/**
 * The gRPC channel, the header interceptor and the ServiceClient every repository calls through.
 * The channel's host, port and TLS come from ChannelSettings. ServiceClient takes the call
 * credentials of the auth module (AuthorizationInterceptor: the Authorization: Bearer header).
 */
val networkModule = module {
    single { SingleDefinition.MANAGED_CHANNEL(this, it) as ManagedChannel }
    single<ClientInterceptor> {
        val telephonyManager = get<Context>().getSystemService(TelephonyManager::class.java)
        HeadersInterceptorFactory(APP_VERSION, GetUserCountryInteractor(telephonyManager), get<LocaleProvider>())
    }
    single { ServiceClient(get(), get<CallCredentials>(), getAll<ClientInterceptor>().toTypedArray()) }
}
