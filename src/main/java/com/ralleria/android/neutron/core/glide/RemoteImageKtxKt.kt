/*
 * Builds the full image URL from a RemoteImage's base URL plus its width, height, crop and quality
 * parameters, returning an empty string when the base URL is null or empty.
 */
package com.ralleria.android.neutron.core.glide

import com.sybenia.shared.android.glide.integrationapi.RemoteImage
import com.ralleria.android.neutron.commons.utils.appendImageQueryParams

/**
 * Creates full url which can be used by Glide to load the image
 */
fun RemoteImage.buildUrl(): String {
    val baseUrl = baseUrl.takeIf { !it.isNullOrEmpty() }

    return if (baseUrl != null) {
        assertParameters()
        baseUrl.appendImageQueryParams(
            width = width,
            height = height,
            crop = crop,
            quality = quality
        )
    } else {
        ""
    }
}

private fun RemoteImage.assertParameters() {
    // require throws IllegalArgumentException for zero or negative values, e.g. width = 0; null
    // parameters are not checked.
    if (width != null) require(width!! > 0)
    if (height != null) require(height!! > 0)
    if (quality != null) require(quality!! > 0)
}
