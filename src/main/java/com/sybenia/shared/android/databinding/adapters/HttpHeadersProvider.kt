package com.sybenia.shared.android.databinding.adapters

import com.ralleria.android.retrofit.httpheader.LazyHttpHeader

/**
 * Gives the LazyHttpHeader list to use for a possibly null image URI.
 */
interface HttpHeadersProvider {
    fun getHeaders(imageUri: String?): List<LazyHttpHeader>
}
