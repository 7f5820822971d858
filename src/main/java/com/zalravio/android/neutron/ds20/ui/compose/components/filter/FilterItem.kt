/*
 * Draws one selectable filter item whose background and border colors depend first on selection
 * and then on hover or focus, and reports its index when clicked. A single interaction source
 * receives events from both hoverable and clickable and is read back as focus and hover state, so
 * either kind of event recomposes the colors. The label gets the same flags for its own styling.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.filter

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun FilterItem(
    index: Int,
    text: String,
    selected: Boolean,
    onFilterClicked: (Int) -> Unit
){
    // One source is shared by clickable, hoverable and the state reads below, so both focus and
    // hover reach isHoveredOrFocused.
    val itemInteractionSource = remember { MutableInteractionSource() }
    // Each read recomposes the item when focus or hover starts or ends.
    val isFocused = itemInteractionSource.collectIsFocusedAsState().value
    val isHovered = itemInteractionSource.collectIsHoveredAsState().value
    val isHoveredOrFocused = isFocused || isHovered

    // Selection wins over hover or focus, so a selected item that is also focused keeps the
    // selected color.
    val backgroundColor = when {
        selected -> filterColorSpec.backgroundSelectColor
        isHoveredOrFocused -> filterColorSpec.backgroundHoverColor
        else -> filterColorSpec.backgroundEnabledColor
    }
    // The border is drawn after the background, so it sits on top of the filled rounded shape.
    val itemModifier = Modifier
        .background(backgroundColor, RoundedCornerShape(filterSizeSpec.cornerRadius))
        .border(
            filterSizeSpec.borderWidth,
            color = when {
                selected -> filterColorSpec.borderSelectColor
                isHoveredOrFocused -> filterColorSpec.borderHoverColor
                else -> filterColorSpec.borderEnabledColor
            },
            RoundedCornerShape(filterSizeSpec.cornerRadius),
        )
        .hoverable(interactionSource = itemInteractionSource)
        .clickable(
            interactionSource = itemInteractionSource,
            indication = LocalIndication.current
        ) {
            // Passes back this item's own index, so one callback can serve a whole list of items.
            onFilterClicked(index)
        }
    Box(
        modifier = itemModifier,
        contentAlignment = Alignment.TopStart
    ){
        FilterText(
            text = text,
            selected = selected,
            isHoveredOrFocused = isHoveredOrFocused
        )
    }
}

/**
 * These previews render the same sample on a TV device and on a phone device, each in its own
 * group.
 */
@PreviewDarkLight
@Preview(
    name = "DS22 Button - Filter Item",
    device = "id:tv_1080p",
    showBackground = true,
    backgroundColor = 0xFFF5F5F5,
    group = "🎬 TV Apps",
    showSystemUi = true
)
@Preview(
    name = "DS22 Button - Filter Item",
    device = "id:pixel_7",
    showBackground = true,
    backgroundColor = 0xFFF5F5F5,
    group = "📱 Mobile Apps"
)
@Composable
private fun FilterItemPreview(){
    FilterStylePreview()
}
