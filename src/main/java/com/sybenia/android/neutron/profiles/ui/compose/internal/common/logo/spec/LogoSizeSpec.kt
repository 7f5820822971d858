/*
 * Holds the logo's measurements in Dp: its height and its top, bottom and end margins.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.ui.unit.Dp

internal data class LogoSizeSpec(
    val logoHeight: Dp,
    val logoMarginTop: Dp,
    val logoMarginBottom: Dp,
    val logoMarginEnd: Dp
)
