package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Dimensions and text style for the content margin and the info row.
 */
internal data class EditProfileSizeSpec(
    val profileManagementContentMarginVertical: Dp,
    val infoTextStyle: TextStyle,
    val infoIconSize: Dp,
    val infoSpaceBetween: Dp,
    val infoMarginHorizontal: Dp,
)
