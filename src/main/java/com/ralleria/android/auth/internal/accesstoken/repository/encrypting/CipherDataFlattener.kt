/*
 * Converts CipherData to one storable string and back.
 */
package com.ralleria.android.auth.internal.accesstoken.repository.encrypting

import android.util.Base64
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import java.io.IOException
import javax.inject.Inject

/**
 * Writes the three parts as Base64 joined by ':'.
 */
class CipherDataFlattener @Inject constructor() : EntityFlattener<CipherData> {

    override fun fromString(value: String): CipherData {
        val parts = value.split(SEPARATOR)
        // Base64 text never holds ':', so a well-formed value splits into exactly three parts; any
        // other count fails as IOException.
        if (parts.size != 3) throw IOException("Not a cipher data string")
        // Invalid Base64 makes decode throw IllegalArgumentException, which is not an IOException.
        val (salt, iv, cipherText) = parts.map { Base64.decode(it, Base64.NO_WRAP) }
        return CipherData(salt, iv, cipherText)
    }

    override fun toString(value: CipherData): String =
        listOf(value.salt, value.iv, value.cipherText)
            .joinToString(SEPARATOR) { Base64.encodeToString(it, Base64.NO_WRAP) }

    private companion object {
        const val SEPARATOR = ":"
    }
}
