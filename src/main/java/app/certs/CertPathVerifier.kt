package app.certs

import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * Succeeds only if a PKIX path can be built from the first certificate to one of rootCerts.
 * Failure is signalled by an exception, never by a return value.
 */
object CertPathVerifier {

    @JvmStatic
    fun verifyChain(certificateChain: List<*>?, rootCerts: List<X509Certificate>) {
        // The first entry of the wrapped chain is used as the end-entity certificate that the path
        // must start from.
        val certs = X509Certificates(certificateChain)

        // create a certificate store to verify if other CAs in the chain are trusted
        val keystore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // load(null, null) creates an empty in-memory keystore. Without it,
            // setCertificateEntry throws KeyStoreException.
            load(null, null)
            // Aliases only need to be unique, so the list index is used. Locale.ROOT keeps the
            // digits ASCII whatever the default locale is.
            rootCerts.forEachIndexed { i, ca ->
                setCertificateEntry("ca_%d".format(Locale.ROOT, i), ca)
            }
        }
        // configure certificate chain validator

        // extract the client certificate and others
        val selector = X509CertSelector().apply { certificate = certs[0] }

        // This constructor throws InvalidAlgorithmParameterException when the keystore holds no
        // trusted entries, so an empty rootCerts fails here.
        val pkixParams = PKIXBuilderParameters(
            keystore,
            selector
        ).apply {
            isRevocationEnabled = false
            // create Certificate Store to verify remaining chain if there is any
            addCertStore(
                CertStore.getInstance(
                    "Collection",
                    CollectionCertStoreParameters(certs)
                )
            )
        }

        // build certificate chain to root ca
        // if it fails CertPathBuilderException will be thrown
        val pathBuilder = CertPathBuilder.getInstance("PKIX")
        // The built path is discarded; returning normally is the success signal.
        pathBuilder.build(pkixParams)
    }
}
