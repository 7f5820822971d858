/*
 * Renders a list of TertiaryData items in one row, 4 dp apart and centered vertically. Each item
 * becomes a Text, a small PaladinLabel, a tinted local Icon or an asynchronously loaded image. A
 * dot separator is added just between two consecutive text items, so labels and icons sit beside
 * texts without one. Texts and label strings come from value.stringify().
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.tertiary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.label.LabelColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.label.LabelSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.components.label.PaladinLabel
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.ui.compose.image.ImageAsync
import com.sybenia.shared.android.ui.compose.text.stringify

/**
 * The short facts shown in one line under a card's title: texts, icons and labels, with dots
 * between the texts.
 */
@Composable
fun PaladinTertiaryData(
    modifier: Modifier = Modifier,
    tertiaryDataList: List<TertiaryData>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Example: [Text, Text, Icon, Text] gives "Text • Text Icon Text". The dot is a child of
        // its own, so spacedBy puts 4 dp on each side of it.
        tertiaryDataList.forEachIndexed { index, data ->
            if (index > 0 && data is TertiaryData.Text && tertiaryDataList[index - 1] is TertiaryData.Text) {
                // Same color and style as the texts, so the dot reads as part of the text line.
                Text(text = "•", color = uiColors.obj02, style = body.p1)
            }
            // Icons are 16 dp. A local icon has no content description and is tinted obj02 to
            // match the texts. An external image keeps its own colors and passes on its
            // contentDescription.
            when (data) {
                is TertiaryData.Text -> Text(text = data.value.stringify(), color = uiColors.obj02, style = body.p1)
                is TertiaryData.Label -> PaladinLabel(
                    labelColorStyle = LabelColorStyle.DEFAULT,
                    labelSizeStyle = LabelSizeStyle.SM,
                    text = data.value.stringify(),
                )
                is TertiaryData.LocalIcon -> Icon(
                    painter = painterResource(data.resourceId),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = uiColors.obj02,
                )
                is TertiaryData.ExternalIcon -> ImageAsync(
                    data.source,
                    data.contentDescription,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
