/*
 * Lists the client certificate choices for the HTTP handshake: none, inline PEM text, a PEM asset
 * file, or a PKCS12 asset with a password.
 */
package com.melvezo.android.player.security

sealed interface ClientCertificate {
    object NoCertificate : ClientCertificate

    data class Pem(
        val value: String
    ) : ClientCertificate

    data class PemFile(
        val fileName: String
    ) : ClientCertificate

    data class Pkcs12PemFile(
        val fileName: String,
        val filePassword: String
    ) : ClientCertificate
}
