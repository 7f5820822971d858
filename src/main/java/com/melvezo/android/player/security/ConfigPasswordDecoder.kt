/*
 * Turns encoded config text back into a passphrase in two steps: it first runs the injected
 * decodeBase64 function, then XORs the UTF-8 bytes of the result with a repeating key.
 */
package com.melvezo.android.player.security

import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray

internal class ConfigPasswordDecoder(
    val password: String,
    val decodeBase64: (String) -> String
) {

    /**
     * The no-argument constructor uses the built-in key and the top-level decodeBase64 function,
     * while the primary constructor lets callers supply both.
     */
    constructor() : this(
        password = "CONFIG_PASSWORD_KEY_PLACEHOLDER",
        decodeBase64 = ::decodeBase64
    )

    fun decode(encodedPassphrase: String): String {
        val passphrase = decodeBase64(encodedPassphrase)

        val xoredString = xorStrings(passphrase)
        return xoredString
    }

    // XORs the passphrase bytes with the key bytes, repeating the key as needed
    private fun xorStrings(passphrase: String): String {
        val keyBytes = password.encodeToByteArray()
        val passphraseBytes = passphrase.encodeToByteArray()

        var i = 0
        // The index i moves forward once per passphrase byte, so a 3-byte key lines up as key
        // bytes 0,1,2,0,1… The output has as many bytes as the passphrase, and decodeToString
        // replaces invalid UTF-8 rather than throwing.
        val xoredString = passphraseBytes.map {
            val keyByte = keyBytes[i % keyBytes.size]
            i++
            (keyByte.toInt() xor it.toInt()).toByte()
        }.toByteArray().decodeToString()
        return xoredString
    }
}
