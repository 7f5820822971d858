/*
 * Holds the resolved colors one text input needs, one Color per visual role.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.ui.graphics.Color

/**
 * Instances come from TextInputColorStyle.toSpec. Being internal, it stays within this module.
 */
internal data class TextInputColorSpec(
    val backgroundColor: Color,
    val borderFocusColor: Color,
    val errorColor: Color,
    val assistiveColor: Color,
    val textColor: Color,
    val focusedTextColor: Color,
    val hintTextColor: Color,
    val focusedHintTextColor: Color,
    val endIconDefaultColor: Color,
    val hintColor: Color,
    val cursorColor: Color,
    val iconColor: Color
)
