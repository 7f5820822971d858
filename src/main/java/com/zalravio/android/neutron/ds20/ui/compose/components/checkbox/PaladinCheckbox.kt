/*
 * Renders a design-system checkbox row: a size-dependent check mark followed by an optional label,
 * with a highlighted background on hover or focus. The public entry tracks pointer and focus
 * interactions and turns them into a single hover flag. The stateless layer picks colours and the
 * mark for the chosen styles, and the private layout draws them. Checked state is not held here:
 * each click calls onCheckedChange with the inverted value, and the caller must pass the new value
 * back in.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun PaladinCheckbox(
    modifier: Modifier = Modifier,
    checkboxColorStyle: CheckboxColorStyle = CheckboxColorStyle.UI,
    checkboxSizeStyle: CheckboxSizeStyle = CheckboxSizeStyle.EXTRA_SMALL,
    checked: Boolean = false,
    text: String = "",
    onCheckedChange: (Boolean) -> Unit = { /* do nothing */}
) {
    // One interaction source feeds both clickable and hoverable, so keyboard focus and pointer
    // hover both count as hover and get the same highlight.
    val hoverInteractionSource = remember { MutableInteractionSource() }
    // Both reads return Compose State, so a change in focus or hover recomposes this function and
    // the highlight follows it.
    val hasFocus = hoverInteractionSource.collectIsFocusedAsState()
    val isHovered = hoverInteractionSource.collectIsHoveredAsState()
    // Hover is true if either flag is set; for example, keyboard focus with no pointer over the
    // row still gives true.
    StatelessPaladinCheckbox(
        modifier = modifier
            .clickable(
                interactionSource = hoverInteractionSource,
                indication = LocalIndication.current,
                onClick = { onCheckedChange(!checked) }
            )
            .hoverable(interactionSource = hoverInteractionSource),
        checkboxColorStyle = checkboxColorStyle,
        checkboxSizeStyle = checkboxSizeStyle,
        checked = checked,
        hover = hasFocus.value || isHovered.value,
        text = text,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Takes hover as a plain argument, so the checkbox can be drawn in any hover state without real
 * pointer or focus events.
 */
@Composable
internal fun StatelessPaladinCheckbox(
    modifier: Modifier = Modifier,
    checkboxColorStyle: CheckboxColorStyle = CheckboxColorStyle.UI,
    checkboxSizeStyle: CheckboxSizeStyle = CheckboxSizeStyle.EXTRA_SMALL,
    checked: Boolean = false,
    hover: Boolean = false,
    text: String = "",
    onCheckedChange: (Boolean) -> Unit = { /* do nothing */}
) {
    // Everything below, including the colour lookup in hoverBackground, runs inside this provider
    // for the chosen colour style.
    CheckboxSpecProvider(checkboxColorStyle) {
        // The size style alone picks the mark, which is later called with the checked and hover
        // values.
        val checkMark: @Composable (Boolean, Boolean) -> Unit =
            checkboxSizeStyle.toCheckMark()
        PaladinCheckbox(
            modifier = modifier,
            checked = checked,
            hover = hover,
            text = text,
            onCheckedChange = onCheckedChange,
            checkMark = checkMark,
        )
    }
}

@Composable
private fun PaladinCheckbox(
    modifier: Modifier,
    checked: Boolean,
    hover: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    checkMark: @Composable (Boolean, Boolean) -> Unit,
) {
    // The outer Box has its own click area but cannot take focus. Keyboard focus therefore lands
    // only on the Row's modifier, whose interaction source reports focus back to the public entry.
    Box(
        modifier = Modifier
            .focusProperties { canFocus = false }
            .clickable(onClick = { onCheckedChange(!checked) })
            .background(color = hoverBackground(hover)),
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            checkMark(checked, hover)
            // With an empty label only the mark remains, and spacedBy adds no gap after a single
            // child.
            if (text.isNotEmpty())
                Text(
                    text = text,
                    color = uiColors.obj01,
                )
        }
    }
}

/**
 * Transparent when not hovered, so the parent's background shows through.
 */
@Composable
private fun hoverBackground(hover: Boolean) =
    if (hover) checkboxColorSpec.hoverBackgroundColor else Color.Transparent

@Composable
fun PaladinCheckboxPreview() {
    // One state is shared by every size, so toggling any checkbox flips all of them.
    val isChecked = remember { mutableStateOf(false) }
    PaladinTheme {
        Column(
            modifier = Modifier
                .background(uiColors.uiBg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Draws one checkbox per entry of CheckboxSizeStyle, in declaration order.
            CheckboxSizeStyle.entries.forEach { checkboxSizeStyle ->
                PaladinCheckbox(
                    checkboxSizeStyle = checkboxSizeStyle,
                    checked = isChecked.value,
                    text = "Label",
                    onCheckedChange = {
                        isChecked.value = it
                    }
                )
            }
        }
    }
}

@CheckboxAllStatePreview
@Composable
private fun CheckboxPreview() {
    PaladinCheckboxAllStatePreview()
}
