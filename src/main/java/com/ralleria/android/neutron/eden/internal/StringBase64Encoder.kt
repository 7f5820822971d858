/*
 * Encodes a string as Base64 of its UTF-8 bytes, passing flags to Android's Base64, with 0 as the
 * default.
 */
package com.ralleria.android.neutron.eden.internal

import android.util.Base64

import javax.inject.Inject

class StringBase64Encoder @Inject constructor() {

    @Suppress("MagicNumber")
    fun encodeToString(data: String, flags: Int = 0): String {
        val byteArray = data.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(byteArray, flags)
    }
}
