/*
 * Turns an encrypted, signed token into its plain payload. The outer JWE is decrypted with an AES
 * key, and its payload is then parsed as a JWS and given an EC public key. Both keys arrive as
 * Base64 strings.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.util.Base64
import java.security.Key
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwx.JsonWebStructure

internal class JWDecoder @Inject constructor(
    private val base64Decoder: Base64Decoder
) {
    companion object {
        const val AES_KEY_TYPE = "AES"
        const val EC_KEY_TYPE = "EC"
    }

    /**
     * A ClassCastException results if the outer token is not a JWE or the decrypted payload is not
     * a JWS. The verification key must decode to X.509-encoded EC public key bytes.
     */
    fun decode(token: String, stringDecryptionKey: String, stringVerificationKey: String): String {
        val decodedDecryptionKey = base64Decoder.decode(stringDecryptionKey)
        val decryptionKey: Key = SecretKeySpec(decodedDecryptionKey, 0, decodedDecryptionKey.size, AES_KEY_TYPE)
        val decodedVerificationKey = base64Decoder.decode(stringVerificationKey, Base64.DEFAULT)
        val verificationKey: PublicKey = KeyFactory.getInstance(EC_KEY_TYPE).generatePublic(X509EncodedKeySpec(decodedVerificationKey))
        val jwe = JsonWebStructure.fromCompactSerialization(token) as JsonWebEncryption
        jwe.key = decryptionKey
        val jws = JsonWebStructure.fromCompactSerialization(jwe.payload) as JsonWebSignature
        jws.key = verificationKey
        return jws.payload
    }
}
