/*
 * Eight edge and corner directions a linear gradient modification can take.
 */
package com.ralleria.android.neutron.images.domain.entities

enum class GradientDirection {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
