/*
 * Holds what a PIN dialog shows and which action its input performs. The visibility flags are
 * derived from the nullable fields.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin

import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.IText

data class PinInputDialogConfig(
    val type: ActionType,
    val iconUrl: String? = null,
    @StringRes val title: Int,
    val ratingNotes: IText? = null,
    val description: IText?,
    val descriptionLinkMapping: Map<String, IText> = emptyMap(),
    @StringRes val positiveButtonText: Int,
    @StringRes val negativeButtonText: Int,
    val toolbarVisible: Boolean = true,
    val deleteButtonVisible: Boolean = false,
    val forgotButtonVisible: Boolean = false
) {

    /**
     * These are computed once at construction, and copy() recomputes them.
     */
    val isIconVisible = iconUrl != null
    val isRatingNotesVisible = ratingNotes != null
    val isDescriptionVisible = description != null

    /**
     * VERIFY carries verifyWithMasterPin; NEW and CHANGE carry no data.
     */
    sealed class ActionType {
        data class VERIFY(val verifyWithMasterPin: Boolean = false) : ActionType()
        object NEW : ActionType()
        object CHANGE : ActionType()
    }
}
