package com.sybenia.shared.android.glide.integrationapi

import com.ralleria.android.retrofit.httpheader.LazyHttpHeader
import java.net.URL

/**
 * Represents an image that is retrieved from a remote (remote, internet) location is some way.
 */
data class RemoteImage(
    val baseUrl: String?,
    val httpHeaders: List<LazyHttpHeader>? = null,
    val height: Int? = null,
    val width: Int? = null,
    val quality: Float? = null,
    val crop: Boolean? = null,
) {
    /**
     * A null width, height or quality passes, and a set one must be above zero. For example, width
     * 0 is invalid. A blank but non-empty baseUrl still counts as present.
     */
    val isValid: Boolean = !baseUrl.isNullOrEmpty() && (width?.let { w -> w > 0 } ?: true) &&
        (height?.let { h -> h > 0 } ?: true) &&
        (quality?.let { q -> q > 0 } ?: true)

    /**
     * baseUrl holds the re-serialised URL, and size, quality and crop stay null.
     */
    companion object {
        /**
         * Creates instance of [RemoteImage] by provided [uri].
         * @param uri - URI from which image can be fetched.
         * @param httpHeaders - List of headers that will be attached to image request.
         *
         * @throws [java.net.MalformedURLException] if [uri] is not valid remote URI.
         *
         * @return Constructed [RemoteImage].
         * @see[RemoteImage]
         */
        fun createFromUri(uri: String, httpHeaders: List<LazyHttpHeader>? = null) = RemoteImage(URL(uri).toString(), httpHeaders)
    }
}
