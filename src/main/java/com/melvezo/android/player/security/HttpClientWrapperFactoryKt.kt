/*
 * Builds an HTTP client from a PlayerSecurityConfig by choosing the HttpClientFactory builder that
 * matches its client certificate. Inline PEM text goes straight to the factory. Certificate files
 * are first read from the app's assets, and without a certificate the default client is built.
 */
package com.melvezo.android.player.security

import android.content.Context
import tech.priralin.videogateway.common.http.HttpClientFactory
import tech.priralin.videogateway.common.http.HttpClientWrapper

internal fun HttpClientFactory.createHttpClientFromConfig(
    playerSecurityConfig: PlayerSecurityConfig,
    context: Context
): HttpClientWrapper {
    // The else branch catches NoCertificate.
    return when (val cert = playerSecurityConfig.clientCertificate) {
        is ClientCertificate.Pem -> createWithHandshakeCertificate(cert.value)
        is ClientCertificate.PemFile -> createHttpClientWithPemHandshakeCertificate(context, cert)
        is ClientCertificate.Pkcs12PemFile -> createHttpClientWithPkcs12HandshakeCertificate(context, cert)
        else -> createDefaultHttpClient()
    }
}

private fun HttpClientFactory.createHttpClientWithPkcs12HandshakeCertificate(
    context: Context,
    pemEncryptedFile: ClientCertificate.Pkcs12PemFile
): HttpClientWrapper {
    // If the asset is missing, assets.open throws IOException, and nothing here catches it.
    val inputStream = context.assets.open(pemEncryptedFile.fileName)
    // The use block closes the asset stream once the factory returns or throws. The PKCS12 data
    // goes in as a stream, with its password as a char array.
    return inputStream.use {
        createWithHandshakeCertificate(
            pkcs12 = it,
            password = pemEncryptedFile.filePassword.toCharArray()
        )
    }
}

private fun HttpClientFactory.createHttpClientWithPemHandshakeCertificate(
    context: Context,
    pemFile: ClientCertificate.PemFile
): HttpClientWrapper {
    val inputStream = context.assets.open(pemFile.fileName)
    // The whole asset is read as UTF-8 text, which is Kotlin's default for reader(), and closing
    // the reader also closes the stream.
    return inputStream.reader().use {
        createWithHandshakeCertificate(it.readText())
    }
}
