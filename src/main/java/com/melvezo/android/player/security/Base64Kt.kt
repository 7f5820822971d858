@file:JvmName("Base64Kt")

package com.melvezo.android.player.security

import android.util.Base64

/**
 * Decodes Base64 text to the UTF-8 string it encodes.
 */
internal fun decodeBase64(encoded: String): String =
    String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
