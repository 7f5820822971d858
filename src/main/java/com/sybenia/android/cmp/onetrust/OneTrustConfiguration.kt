/*
 * Bundles language code, token, API version and optional button font settings.
 */
package com.sybenia.android.cmp.onetrust

data class OneTrustConfiguration(
    val languageCode: String,
    val token: String,
    val apiVersion: String,
    val customUIConfig: OneTrustUIConfig? = null
)
