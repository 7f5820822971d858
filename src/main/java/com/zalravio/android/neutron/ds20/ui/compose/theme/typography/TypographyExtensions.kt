package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Generates a font style as bold.
 *
 * @return the constructed TextStyle.
 */
val TextStyle.bold: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)

/**
 * Generates a font style as italic.
 *
 * @return the constructed TextStyle.
 */
val TextStyle.italic: TextStyle
    get() = copy(fontStyle = FontStyle.Italic)

/**
 * Generates a font style as strikethrough text.
 *
 * @return The constructed TextStyle.
 */
val TextStyle.strikethrough: TextStyle
    get() = copy(textDecoration = TextDecoration.LineThrough)

/**
 * Generates a font style as link.
 *
 * @return The constructed TextStyle.
 */
val TextStyle.link: TextStyle
    get() = copy(textDecoration = TextDecoration.Underline)

/**
 * Generates a font style as inline text.
 *
 * @return the constructed TextStyle.
 */
val TextStyle.inline: TextStyle
    get() = when (this) {
        // Branches match by TextStyle equality, so only an unmodified default style qualifies.
        // Apply inline before bold, italic and the like, because p1.bold no longer equals p1 and
        // falls through to the exception.
        defaultHeadingsTypography.pico -> {
            copy(lineHeight = 16.56.sp)
        }

        defaultHeadingsTypography.nano -> {
            copy(lineHeight = 19.32.sp)
        }

        defaultHeadingsTypography.micro -> {
            copy(lineHeight = 22.08.sp)
        }

        defaultHeadingsTypography.milli -> {
            copy(lineHeight = 24.84.sp)
        }

        defaultHeadingsTypography.kilo -> {
            copy(lineHeight = 33.12.sp)
        }

        defaultHeadingsTypography.mega -> {
            copy(lineHeight = 38.64.sp)
        }

        // Body sizes reuse the heading line heights rank for rank. Every value is a multiple of
        // 2.76 sp, e.g. 16.56 = 6 × 2.76 and 38.64 = 14 × 2.76.
        defaultBodyTypography.p1 -> {
            copy(lineHeight = 16.56.sp)
        }

        defaultBodyTypography.p2 -> {
            copy(lineHeight = 19.32.sp)
        }

        defaultBodyTypography.p3 -> {
            copy(lineHeight = 22.08.sp)
        }

        defaultBodyTypography.p4 -> {
            copy(lineHeight = 24.84.sp)
        }

        defaultBodyTypography.p5 -> {
            copy(lineHeight = 33.12.sp)
        }

        defaultBodyTypography.p6 -> {
            copy(lineHeight = 38.64.sp)
        }

        else -> {
            throw IllegalArgumentException("Text style $this does not support inline")
        }
    }

/**
 * Generates a font style as TV text.
 *
 * @return the constructed TextStyle.
 */
val TextStyle.tv: TextStyle
    get() = copy(
        fontSize = fontSize / 2,
        lineHeight = lineHeight / 2,
        letterSpacing = letterSpacing / 2,
    )
