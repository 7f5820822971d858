/*
 * Wraps a raw image URL as the design system's ImageUrl. On request it appends a gradient
 * parameter, using a percentage offset when one is given and a plain overlay flag otherwise.
 */
package com.ralleria.android.neutron.commons.utils

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl

data class KisImageUrl(
    override val originalImageUrl: String,
) : ImageUrl {
    override fun get(
        gradient: Boolean,
        gradientOffset: Float?,
    ): String = when {
        gradient && gradientOffset != null -> originalImageUrl.appendImageQueryParams(gradientOffset = gradientOffset)
        gradient -> originalImageUrl.appendImageQueryParams(overlay = true)
        else -> originalImageUrl
    }
}

fun String.toImageUrl() = KisImageUrl(this)
