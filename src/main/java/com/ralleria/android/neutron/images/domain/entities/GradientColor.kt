package com.ralleria.android.neutron.images.domain.entities

/**
 * A gradient colour as the image server takes it: "rrggbbaa" hex digits.
 */
data class GradientColor(val hex: String)
