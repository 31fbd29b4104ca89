package app.network

import io.grpc.ChannelCredentials
import io.grpc.InsecureChannelCredentials
import io.grpc.TlsChannelCredentials

/**
 * Where the gRPC channel connects. Each value comes from a system property and defaults to the
 * backend address the app names, so runs and tests can point the app at a server on this machine:
 * rolechat.grpc.host, rolechat.grpc.port and rolechat.grpc.tls ("false" for plaintext).
 */
object ChannelSettings {
    const val DEFAULT_HOST = "api.app.example"
    const val DEFAULT_PORT = 9090
    const val DEFAULT_TLS = true

    val host: String
        get() = read("rolechat.grpc.host") ?: DEFAULT_HOST

    val port: Int
        get() = read("rolechat.grpc.port")?.toInt() ?: DEFAULT_PORT

    val useTls: Boolean
        get() = read("rolechat.grpc.tls")?.toBoolean() ?: DEFAULT_TLS

    /** The "host:port" target the channel builder is given. */
    val target: String
        get() = "$host:$port"

    /** TLS credentials unless the setting turns TLS off. */
    fun credentials(): ChannelCredentials =
        if (useTls) TlsChannelCredentials.create() else InsecureChannelCredentials.create()

    private fun read(property: String): String? =
        System.getProperty(property)?.takeIf { it.isNotBlank() }
}
