/*
 * Wraps Android Base64.decode, and the default flags value 0 equals Base64.DEFAULT.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.util.Base64

import javax.inject.Inject

internal class Base64Decoder @Inject constructor() {

    fun decode(input: String, flags: Int = 0): ByteArray {
        // Malformed input throws IllegalArgumentException.
        return Base64.decode(input, flags)
    }
}
