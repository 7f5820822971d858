/*
 * Maps each ButtonColorStyle to a ButtonColorSpec built from theme colors read through uiColors,
 * so it can only be called from composable code. IMAGE uses overlay and white tones and keeps a
 * visible disabled border. PRIMARY and SECONDARY follow the same pattern with interactive01 versus
 * interactive02 tokens, and share their disabled colors and transparent border. Two private
 * previews just call ButtonStatePreview and IconButtonStatePreview.
 */
@file:JvmName("ButtonColorSpecKt")

package com.zalravio.android.neutron.ds20.ui.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive01Hover
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive02
import com.zalravio.android.neutron.ds20.ui.compose.theme.resources.interactive02Hover
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush

/**
 * The when is an exhaustive expression over the enum, so a new ButtonColorStyle value will not
 * compile until it gets a branch here.
 */
@Composable
fun ButtonColorStyle.toSpec(): ButtonColorSpec = when (this) {
    // Focus inverts the default look: a white background with imgUi01 content replaces white
    // content on the overlay. When disabled, the transparent background leaves whatever lies
    // beneath visible, and the imgOverlayInv border and content remain.
    ButtonColorStyle.IMAGE -> ButtonColorSpec(
        defaultBackgroundColor = uiColors.imgOverlayInv.toBrush(),
        focusedBackgroundColor = uiColors.imgWhite.toBrush(),
        defaultContentColor = uiColors.imgWhite,
        focusedContentColor = uiColors.imgUi01,
        disabledBackgroundColor = Color.Transparent.toBrush(),
        disabledContentColor = uiColors.imgOverlayInv,
        disabledBorderColor = uiColors.imgOverlayInv
    )

    // The interactive01 tokens are passed without toBrush, so they are used as brushes as they
    // come; the disabled background is wrapped instead.
    ButtonColorStyle.PRIMARY -> ButtonColorSpec(
        defaultBackgroundColor = uiColors.interactive01,
        focusedBackgroundColor = uiColors.interactive01Hover,
        disabledBackgroundColor = uiColors.interactiveDisabled.toBrush(),
        defaultContentColor = uiColors.interactive01Obj,
        focusedContentColor = uiColors.interactive01ObjHover,
        disabledContentColor = uiColors.interactiveObjDisabled,
        disabledBorderColor = Color.Transparent
    )

    ButtonColorStyle.SECONDARY -> ButtonColorSpec(
        defaultBackgroundColor = uiColors.interactive02,
        focusedBackgroundColor = uiColors.interactive02Hover,
        disabledBackgroundColor = uiColors.interactiveDisabled.toBrush(),
        defaultContentColor = uiColors.interactive02Obj,
        focusedContentColor = uiColors.interactive02ObjHover,
        disabledContentColor = uiColors.interactiveObjDisabled,
        disabledBorderColor = Color.Transparent
    )
}

@Composable
private fun PreviewButtons(){
    ButtonStatePreview()
}

@Composable
private fun PreviewIconButtons(){
    IconButtonStatePreview()
}
