package com.zalravio.android.neutron.ds20.ui.compose.theme.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Generates a linear gradient.
 * @param colors The list of the different colors.
 * @param angle The angle that is used to define the direction of the gradient. The following are supported: 0, 45, 90, 135, 180, 225, 270 and 315. It will throw an exception if any other value is passed.
 *
 * @see Brush.Companion.linearGradient
 *
 * @return the constructed [Brush].
 */
fun Brush.Companion.linearGradientWithAngle(
    colors: List<Color>,
    angle: Int
): Brush {
    // Angles run counter-clockwise from a left-to-right gradient, so 90 runs bottom to top and 270
    // runs top to bottom.
    return when (angle) {
        0 -> {
            horizontalGradient(colors = colors)
        }

        // Float.POSITIVE_INFINITY offsets resolve to the drawing area's width or height, so 45
        // runs from bottom-left to top-right.
        45 -> {
            linearGradient(
                colors = colors,
                start = Offset(0.0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0.0f)
            )
        }

        90 -> {
            verticalGradient(colors = colors.reversed())
        }

        // Reversing the colors flips the default top-left to bottom-right direction instead of
        // swapping start and end.
        135 -> {
            linearGradient(colors = colors.reversed())
        }

        180 -> {
            horizontalGradient(colors = colors.reversed())
        }

        225 -> {
            linearGradient(
                colors = colors,
                start = Offset(Float.POSITIVE_INFINITY, 0.0f),
                end = Offset(0.0f, Float.POSITIVE_INFINITY)
            )
        }

        270 -> {
            verticalGradient(colors = colors)
        }

        315 -> {
            linearGradient(colors = colors)
        }

        else -> {
            throw IllegalStateException("The angle $angle is not supported")
        }
    }
}

fun Color.toBrush(): SolidColor {
    return SolidColor(value = this)
}
