/*
 * Draws a thin progress bar with an optional time-left caption above it, choosing colors by
 * whether it sits over an image. A full-width 4 dp track holds a 4 dp indicator whose width is the
 * clamped percent of the track. Both boxes use the same 2 dp rounded shape.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * Whether the bar is drawn over an image or on the app's background.
 */
enum class ProgressBarColorStyle {
    UI,
    IMAGE
}

/**
 * A progress bar with the remaining time above it.
 *
 * @param progressPercent from 0 to 100.
 */
@Composable
fun PaladinProgressBar(
    modifier: Modifier = Modifier,
    timeLeft: String,
    progressPercent: Int,
    colorStyle: ProgressBarColorStyle = ProgressBarColorStyle.UI,
) {
    // Every color below branches on this one flag, so track, indicator and text always switch
    // together.
    val onImage = colorStyle == ProgressBarColorStyle.IMAGE
    val trackColor: Color = if (onImage) uiColors.imgOverlayInv else uiColors.ui03
    // On the app's background the indicator uses interactive01Gradient1 as a single solid color.
    val indicatorColor: Color = if (onImage) uiColors.imgWhite else uiColors.interactive01Gradient1
    val textColor: Color = if (onImage) uiColors.imgWhite else uiColors.obj02
    val shape = RoundedCornerShape(2.dp)

    // The 8 dp bottom padding is added after the caller's modifier, so it always follows the bar
    // whatever the caller passed.
    Column(modifier = modifier.padding(bottom = 8.dp)) {
        // An empty string drops the caption and its 4 dp gap, leaving only the bar.
        if (timeLeft.isNotEmpty()) {
            Text(text = timeLeft, color = textColor, style = body.p1, modifier = Modifier.padding(bottom = 4.dp))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(trackColor, shape)
        ) {
            // coerceIn clamps before dividing: 37 fills 0.37 of the track, -5 draws nothing, and
            // 150 draws a full bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progressPercent.coerceIn(0, 100) / 100f)
                    .height(4.dp)
                    .background(indicatorColor, shape)
            )
        }
    }
}
