package network

import android.content.Context
import app.auth.AuthorizationInterceptor
import app.network.ChannelSettings
import app.network.ServiceClient
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.TimeUnit
import org.koin.dsl.module

/**
 * The backend channel and the client whose stubs every repository calls. The channel goes where
 * ChannelSettings points, with a keepalive ping every 10 seconds, also between calls; calls carry
 * the Authorization header of AuthorizationInterceptor.
 */
val networkModule = module {
    single<ManagedChannel> {
        val channelBuilder = OkHttpChannelBuilder.forTarget(ChannelSettings.target, ChannelSettings.credentials())
        channelBuilder.keepAliveTime(10L, TimeUnit.SECONDS)
        channelBuilder.keepAliveWithoutCalls(true)
        AndroidChannelBuilder.usingBuilder(channelBuilder)
            .context(get<Context>())
            .build()
    }
    single { ServiceClient(get(), get<AuthorizationInterceptor>(), getAll<ClientInterceptor>().toTypedArray()) }
}
