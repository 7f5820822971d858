/*
 * Maps each link size variant to its text style and fixed dimensions; it must run inside
 * composition because it reads the composable heading styles, and LinkSpecProvider calls it to
 * supply the current size spec.
 */
@file:JvmName("LinkSizeSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading

/**
 * Convert LinkSizeStyle to LinkSizeSpec
 */
@Composable
fun LinkSizeStyle.toSpec(): LinkSizeSpec {
    // With no else branch, any new size variant must get a case here.
    return when (this) {
        LinkSizeStyle.STD -> LinkSizeSpec(
            textStyle = heading.nano,
            iconSize = 14.dp,
            paddingHorizontal = 1.dp,
            paddingVertical = 5.dp,
            spaceBetween = 8.dp
        )
        // Differs from STD only in its pico text style and 4.dp spacing instead of 8.dp.
        LinkSizeStyle.SM -> LinkSizeSpec(
            textStyle = heading.pico,
            iconSize = 14.dp,
            paddingHorizontal = 1.dp,
            paddingVertical = 5.dp,
            spaceBetween = 4.dp
        )
    }
}
