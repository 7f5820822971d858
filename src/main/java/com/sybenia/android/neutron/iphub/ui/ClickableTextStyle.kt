/*
 * Describes optional typeface and underline styling for clickable text.
 */
package com.sybenia.android.neutron.iphub.ui

import android.graphics.Typeface

data class ClickableTextStyle(
    val typeface: Typeface? = null,
    val isUnderlined: Boolean = false,
)
