/*
 * Image modifications: a gradient with explicit colors, offset and direction, or a default
 * gradient holding only an offset.
 */
package com.ralleria.android.neutron.images.domain.entities

sealed class Modification {
    data class LinearGradient(
        val startColor: GradientColor,
        val endColor: GradientColor,
        val offsetPercentage: Int = 0,
        val gradientDirection: GradientDirection = GradientDirection.TOP
    ) : Modification()

    data class DefaultLinearGradient(
        val offsetPercentage: Int = 0
    ) : Modification()
}
