/*
 * Builds an image request URL by passing each optional size, crop, quality, overlay and gradient
 * setting, including null ones, to UrlFormatter.appendOptionalParams under its query name.
 */
package com.ralleria.android.neutron.commons.utils

import com.sybenia.shared.network.util.UrlFormatter

/**
 * The gradient offset is clamped to 0..1 and then truncated to a whole percent under lg1_oc: 0.456
 * becomes 45, and 1.7 becomes 100.
 */
fun String.appendImageQueryParams(
    width: Int? = null,
    height: Int? = null,
    crop: Boolean? = null,
    quality: Float? = null,
    overlay: Boolean? = null,
    gradientOffset: Float? = null,
): String = UrlFormatter.appendOptionalParams(
    this,
    mapOf(
        "width" to width,
        "height" to height,
        "crop" to crop,
        "quality" to quality,
        "overlay" to overlay,
        "lg1_oc" to gradientOffset?.let { (it.coerceIn(0f, 1f) * FRACTION_TO_PERCENT_RATIO).toInt() },
    ),
)

private const val FRACTION_TO_PERCENT_RATIO = 100
