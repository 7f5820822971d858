/*
 * Draws a small rounded label: a row with text and an optional trailing icon, styled by a chosen
 * color style and size style. LabelSpecProvider turns those two styles into labelColorSpec and
 * labelSizeSpec for its content block. The row, the text and the icon read from those specs for
 * the background brush, corner radius, paddings, spacing, text style and icon size. The previews
 * show the label inside PaladinTheme.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview

@Composable
fun PaladinLabel(
    modifier: Modifier = Modifier,
    labelColorStyle: LabelColorStyle = LabelColorStyle.DEFAULT,
    labelSizeStyle: LabelSizeStyle = LabelSizeStyle.DEFAULT,
    text: String = "",
    @DrawableRes
    @IdRes
    iconId: Int? = null,
) {
    LabelSpecProvider(
        labelColorStyle = labelColorStyle,
        labelSizeStyle = labelSizeStyle,
    ) {
        // The background comes before the padding, so the horizontal padding lies inside the
        // colored rounded shape and not outside it.
        Row(
            modifier = modifier
                .background(
                    brush = labelColorSpec.backgroundColor,
                    shape = RoundedCornerShape(labelSizeSpec.radius)
                )
                .padding(horizontal = labelSizeSpec.horizontalPadding),
            horizontalArrangement = Arrangement.Absolute.spacedBy(labelSizeSpec.imageSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = labelColorSpec.textColor,
                style = labelSizeSpec.textStyle,
                modifier = Modifier.padding(
                    top = labelSizeSpec.textTopPadding,
                    bottom = labelSizeSpec.textBottomPadding,
                )
            )
            // The icon is added only when iconId is not null, and it uses the same size spec as
            // the text.
            if (iconId != null) LabelIcon(iconId = iconId, spec = labelSizeSpec)
        }
    }
}

@Composable
private fun LabelIcon(
    @DrawableRes
    @IdRes
    iconId: Int,
    spec: LabelSizeSpec,
) {
    // The icon size comes from the spec's width and height, not from the drawable's own size.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = "",
        modifier = Modifier
            .width(spec.imageWidth)
            .height(spec.imageHeight),
    )
}

/**
 * This preview shows the default color and size styles with the plus icon.
 */
@DevicePreview
@Composable
private fun LabelPreview() {
    PaladinTheme {
        PaladinLabel(
            text = "Text",
            iconId = PaladinDrawableIds.Plus,
            labelColorStyle = LabelColorStyle.DEFAULT,
            labelSizeStyle = LabelSizeStyle.DEFAULT
        )
    }
}

@DevicePreview
@Composable
private fun LabelPreviewAll() {
    LabelAllStylesPreview()
}
