/*
 * Draws a drawable resource as a decorative image, sized to imageSize on both sides and optionally
 * tinted.
 */
@file:JvmName("ButtonImageKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun ButtonImage(
    @DrawableRes
    iconId: Int,
    imageSize: Dp,
    imageTint: Color? = null,
) {
    // A null contentDescription marks the image as decorative for accessibility services. With a
    // null imageTint, no color filter is set and the drawable keeps its own colors.
    Image(
        modifier = Modifier.size(imageSize),
        painter = painterResource(id = iconId),
        contentDescription = null,
        colorFilter = imageTint?.let { ColorFilter.tint(it) }
    )
}
