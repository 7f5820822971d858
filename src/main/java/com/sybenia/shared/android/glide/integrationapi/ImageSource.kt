/*
 * Resolves an image to a URI string. A non-blank remote URL is preferred; otherwise a local
 * drawable resource is converted through DrawableUriCreator. Builder collects both and creates the
 * source with a new DrawableUriCreator.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.content.res.Resources
import androidx.annotation.DrawableRes

class ImageSource(
    private val drawableUriCreator: DrawableUriCreator,
    private val remoteImageUrl: String? = null,
    private val localImageRes: Int? = null
) {

    @Suppress("RedundantNullableReturnType")
    fun getUri(resources: Resources): String? {
        // A blank remote URL, such as "  ", counts as absent.
        val remoteUrl: String? = remoteImageUrl?.takeIf(String::isNotBlank)
        return if (remoteUrl == null) {
            // Returns null when neither source is set.
            localImageRes?.let { drawableUriCreator.get(it, resources) }
        } else {
            remoteUrl
        }
    }

    class Builder {
        private var remoteImageUrl: String? = null
        private var localImageRes: Int? = null

        /**
         * Setting a value again replaces the earlier one.
         */
        fun remote(imageUrl: String?) = apply { remoteImageUrl = imageUrl }
        fun local(@DrawableRes imageRes: Int) = apply { localImageRes = imageRes }

        fun build() = ImageSource(
            drawableUriCreator = DrawableUriCreator(),
            remoteImageUrl = remoteImageUrl,
            localImageRes = localImageRes
        )
    }
}
