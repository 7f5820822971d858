/*
 * Produces random integrity-request nonces from 32 SecureRandom bytes encoded as URL-safe Base64.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.util.Base64

import java.security.SecureRandom

import javax.inject.Inject

internal class IntegrityNonceGenerator @Inject constructor() {
    private val random: SecureRandom = SecureRandom()

    private fun generateBytes(): ByteArray {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return bytes
    }

    fun generate(): String {
        // With no padding and no line breaks, 32 bytes encode to exactly 43 characters.
        return Base64.encodeToString(generateBytes(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
