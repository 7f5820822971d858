/*
 * Colors, sizes and label of a filter chip, read from the theme on each use rather than through a
 * composition local. filterColorSpec and filterSizeSpec are getters that build a new spec on every
 * read, so they must be read in composition and follow theme changes. FilterText pads and colors
 * the chip's label from them. FilterStylePreview wires three FilterItems to one selected index.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.theme.typography.inline
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The colors of a filter chip; the border and background change together with its state.
 */
data class FilterColorSpec(
    val backgroundEnabledColor: Color,
    val backgroundHoverColor: Color,
    val backgroundSelectColor: Color,
    val borderEnabledColor: Color,
    val borderHoverColor: Color,
    val borderSelectColor: Color,
    val textEnabledColor: Color,
    val textHoverColor: Color,
    val textSelectColor: Color,
)

/**
 * Sizes of a chip; the label's padding comes from here, 16 dp on each side, 6 dp above and 8 dp
 * below.
 */
data class FilterSizeSpec(
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val paddingHorizontal: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val textStyle: TextStyle,
)

/**
 * A getter, not a stored value: each read builds a new spec from the current uiColors. An enabled
 * chip has a transparent background, so just its obj03 border shows. A selected chip fills with
 * obj01, and its text turns uiBg.
 */
internal val filterColorSpec: FilterColorSpec
    /**
     * ReadOnlyComposable lets the getter read theme locals without adding a group of its own; it
     * must not write state.
     */
    @Composable
    @ReadOnlyComposable
    get() = FilterColorSpec(
        backgroundEnabledColor = Color.Transparent,
        backgroundHoverColor = uiColors.ui03,
        backgroundSelectColor = uiColors.obj01,
        borderEnabledColor = uiColors.obj03,
        borderHoverColor = uiColors.obj01,
        borderSelectColor = uiColors.obj01,
        textEnabledColor = uiColors.obj01,
        textHoverColor = uiColors.obj01,
        textSelectColor = uiColors.uiBg,
    )

/**
 * Rebuilt on every read like filterColorSpec; the text style is the inline form of heading.nano.
 */
internal val filterSizeSpec: FilterSizeSpec
    @Composable
    @ReadOnlyComposable
    get() = FilterSizeSpec(
        cornerRadius = 24.dp,
        borderWidth = 1.dp,
        paddingHorizontal = 16.dp,
        paddingTop = 6.dp,
        paddingBottom = 8.dp,
        textStyle = heading.nano.inline,
    )

/**
 * The chip's label; selection wins over hover and focus, as for the chip itself.
 */
@Composable
internal fun FilterText(text: String, selected: Boolean, isHoveredOrFocused: Boolean) {
    // The padding sits inside the Text, so the label's measured size is the text plus 16 dp on
    // each side and 6 + 8 dp vertically.
    Text(
        text = text,
        modifier = Modifier.padding(
            start = filterSizeSpec.paddingHorizontal,
            end = filterSizeSpec.paddingHorizontal,
            top = filterSizeSpec.paddingTop,
            bottom = filterSizeSpec.paddingBottom,
        ),
        color = when {
            // The when takes its first true branch. A chip that is both selected and hovered gets
            // textSelectColor (uiBg), so hovering never changes a selected chip's text.
            selected -> filterColorSpec.textSelectColor
            isHoveredOrFocused -> filterColorSpec.textHoverColor
            else -> filterColorSpec.textEnabledColor
        },
        style = filterSizeSpec.textStyle,
    )
}

/**
 * Previews a composable on a light and a dark background.
 */
@Preview(name = "Light", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "Dark", showBackground = true, backgroundColor = 0xFF000000)
annotation class PreviewDarkLight

/**
 * Interactive preview of three chips sharing one selected index.
 */
@Composable
internal fun FilterStylePreview() {
    PaladinTheme {
        // Starts at 0, so "Season 1" is selected first; the click lambda stores the Int that
        // FilterItem passes back.
        var selected by remember { mutableStateOf(0) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // index == selected marks exactly one chip as selected while selected stays within
            // 0..2.
            listOf("Season 1", "Season 2", "Season 3").forEachIndexed { index, text ->
                FilterItem(index = index, text = text, selected = index == selected, onFilterClicked = { selected = it })
            }
        }
    }
}
