package tech.priralin.videogateway.common.http

import io.ktor.client.engine.okhttp.OkHttp
import java.io.InputStream
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Collections
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class HttpClientFactory {

    // The entry point to create an HttpClient, we support PFX and PEM Certificate
    fun createWithHandshakeCertificate(pemCertificate: String): HttpClientWrapper {
        // The PEM text must hold both the certificate and its private key; server trust comes only
        // from platform CAs.
        val certificates = HandshakeCertificates.Builder()
            .heldCertificate(HeldCertificate.decode(pemCertificate))
            .addPlatformTrustedCertificates()
            .build()
        return createHttpClient {
            sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
        }
    }

    // The entry point to create an HttpClient
    // PKCS12 file containing a private key and the corresponding certificate chain.
    // The private key password and key password (if there is one) is the same password specified for the PFX file.
    fun createWithHandshakeCertificate(pkcs12: InputStream, password: CharArray): HttpClientWrapper {
        val key = KeyStore.getInstance("PKCS12").also { it.load(pkcs12, password) }
        // Only the first alias is used; an empty store makes first() throw.
        val alias = Collections.list(key.aliases()).first()
        // The cast throws if the alias is not a key entry, since getKey then returns null.
        val clientPrivateKey = key.getKey(alias, password) as PrivateKey
        val clientCertificate = key.getCertificate(alias) as X509Certificate
        return createWithHandshakeCertificate(
            clientCertificate,
            clientPrivateKey,
            key.getCertificateChain(alias).map { it as X509Certificate }.toTypedArray()
        )
    }

    // Server authentication via the platform trusted certificates, client authentication via the held certificate
    fun createWithHandshakeCertificate(
        certificate: X509Certificate,
        privateKey: PrivateKey,
        certChain: Array<X509Certificate>
    ): HttpClientWrapper {
        // The public key is taken from the certificate, so privateKey must be its matching key or
        // the handshake fails.
        val key = KeyPair(certificate.publicKey, privateKey)
        val heldCertificate = HeldCertificate(key, certificate)
        val certificates = HandshakeCertificates.Builder().run {
            addPlatformTrustedCertificates()
            heldCertificate(heldCertificate, *certChain)
            build()
        }
        return createHttpClient {
            sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
        }
    }

    // Client without any custom OkHttp configuration
    fun createDefaultHttpClient(): HttpClientWrapper = createHttpClient { }

    /**
     * The lambda runs against the OkHttpClient.Builder when the engine is built, so custom TLS
     * settings apply to every request.
     */
    private fun createHttpClient(clientBuilder: OkHttpClient.Builder.() -> Unit) = HttpClientWrapper(
        HttpClientWithJson(OkHttp) {
            engine {
                config {
                    clientBuilder(this)
                }
            }
        }
    )
}
