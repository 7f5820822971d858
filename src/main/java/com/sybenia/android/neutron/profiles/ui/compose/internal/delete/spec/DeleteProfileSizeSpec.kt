/*
 * Holds the fixed width, paddings, margins, text styles and button sizes that lay out the
 * delete-profile screen, as an immutable data class with value equality.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle

/**
 * The two ButtonSizeStyle fields let the positive and negative buttons be sized independently of
 * each other.
 */
internal data class DeleteProfileSizeSpec(
    val width: Dp,
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val paddingHorizontal: Dp,
    val titleMarginBottom: Dp,
    val titleStyle: TextStyle,
    val detailsMarginHorizontal: Dp,
    val detailsMarginBottom: Dp,
    val detailsStyle: TextStyle,
    val profileNameTextStyle: TextStyle,
    val profileNameMarginTop: Dp,
    val buttonsMarginTop: Dp,
    val buttonsSpaceBetween: Dp,
    val positiveButtonSizeStyle: ButtonSizeStyle,
    val negativeButtonSizeStyle: ButtonSizeStyle
)
