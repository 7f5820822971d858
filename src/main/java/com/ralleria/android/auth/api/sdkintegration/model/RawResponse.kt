/*
 * Pairs parsed data of a non-null type T with its raw text.
 */
package com.ralleria.android.auth.api.sdkintegration.model

data class RawResponse<out T : Any>(
    val parsedData: T,
    val rawData: String
)
