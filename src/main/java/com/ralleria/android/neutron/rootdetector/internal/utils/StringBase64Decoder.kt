/*
 * Turns Base64 input into its UTF-8 text.
 */
package com.ralleria.android.neutron.rootdetector.internal.utils

import android.util.Base64
import javax.inject.Inject

class StringBase64Decoder @Inject constructor() {

    fun decode(data: String): String {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        return Base64.decode(data, 0).toString(Charsets.UTF_8)
    }
}
