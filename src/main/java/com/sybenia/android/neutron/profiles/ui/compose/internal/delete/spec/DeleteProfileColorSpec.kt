/*
 * Pairs the button color styles for the delete-profile screen's positive and negative buttons.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.runtime.Immutable
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle

@Immutable
internal data class DeleteProfileColorSpec(
    val positiveButtonColorStyle: ButtonColorStyle,
    val negativeButtonColorStyle: ButtonColorStyle
)
