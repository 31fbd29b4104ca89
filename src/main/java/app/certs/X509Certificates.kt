package app.certs

import java.security.cert.X509Certificate

/**
 * The entries of a certificate chain as X.509 certificates, in their order. A null chain gives no
 * certificates; an entry of another kind fails the cast.
 */
internal fun X509Certificates(chain: List<*>?): List<X509Certificate> =
    chain.orEmpty().map { it as X509Certificate }
