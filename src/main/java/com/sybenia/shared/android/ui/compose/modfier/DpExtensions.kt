/*
 * Lets one Dp value choose between wrapping, filling or a fixed size. The Wrap and Fill markers
 * return Dp.Unspecified and Dp.Infinity, and both Modifier extensions match those exact values
 * before falling back to a fixed width or height.
 */
package com.sybenia.shared.android.ui.compose.modfier

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Size marker that makes [widthOrWrapOrFill] and [heightOrWrapOrFill] wrap the content.
 */
public val Dp.Companion.Wrap: Dp
    get() = Dp.Unspecified

/**
 * Size marker that makes [widthOrWrapOrFill] and [heightOrWrapOrFill] fill the available space.
 */
public val Dp.Companion.Fill: Dp
    get() = Dp.Infinity

public fun Modifier.widthOrWrapOrFill(dp: Dp): Modifier {
    return when (dp) {
        // Any other value, for example 48.dp, reaches the else branch and becomes width(48.dp).
        Dp.Unspecified -> this.wrapContentWidth()
        Dp.Infinity -> this.fillMaxWidth()
        else -> this.width(dp)
    }
}

public fun Modifier.heightOrWrapOrFill(dp: Dp): Modifier {
    return when (dp) {
        Dp.Unspecified -> this.wrapContentHeight()
        Dp.Infinity -> this.fillMaxHeight()
        else -> this.height(dp)
    }
}
