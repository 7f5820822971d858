/*
 * Maps each CheckboxColorStyle to a concrete CheckboxColorSpec using colours from uiColors, and
 * adds a preview entry point. CheckboxSpecProvider calls toSpec and exposes the result to the
 * checkboxes below it.
 */
@file:JvmName("CheckboxColorSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01Hover
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

@Composable
internal fun CheckboxColorStyle.toSpec(): CheckboxColorSpec {
    // The when is an expression covering both enum values with no else, so adding a style fails to
    // compile until a branch is added here.
    return when (this) {
        // Only the box colours are brushes, so the solid theme colours are used directly here,
        // while the image style converts its colour with toBrush.
        CheckboxColorStyle.UI -> CheckboxColorSpec(
            uncheckedColor = uiColors.interactive01,
            checkedColor = uiColors.interactive01Hover,
            checkMarkColor = uiColors.interactive01ObjHover,
            roundCheckMarkColor = uiColors.obj01,
            hoverBackgroundColor = Color.Transparent,
        )

        // Unchecked and checked get the same imgObj brush, so the box looks the same in both
        // states and only the mark shows the change.
        CheckboxColorStyle.IMAGE -> CheckboxColorSpec(
            uncheckedColor = uiColors.imgObj.toBrush(),
            checkedColor = uiColors.imgObj.toBrush(),
            checkMarkColor = uiColors.imgUi01,
            roundCheckMarkColor = uiColors.imgObj,
            hoverBackgroundColor = Color.Transparent,
        )
    }
}

@Preview
@Composable
private fun CheckboxPreview() {
    // Delegates entirely to CheckboxHoverStateTestPreview.
    CheckboxHoverStateTestPreview()
}
