/*
 * Pairs a header name with a function that yields its value, possibly null, when called.
 */
package com.ralleria.android.retrofit.httpheader

data class LazyHttpHeader(
    val name: String,
    val valueProvider: () -> String?
)
