/*
 * Holds the texts and display options for an error dialog, which ErrorViewModelDelegate copies
 * field by field into a DialogUiConfig. The primary constructor takes ready IText values, while
 * the secondary one takes string resource ids and wraps each with Text.of.
 */
package com.ralleria.android.neutron.commons.viewmodel.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

data class ErrorConfig(
    val messageTitle: IText,
    val messageBody: IText,
    val recoveryActionTitle: IText? = null,
    val cancelable: Boolean = true,
    val statusBarColorId: Int? = null,
    @DrawableRes val iconId: Int? = null
) {
    /**
     * A null recoveryActionTitleRes is passed on as null instead of being wrapped, so
     * positiveButtonText ends up null.
     */
    constructor(
        @StringRes messageTitleRes: Int,
        @StringRes messageBodyRes: Int,
        @StringRes recoveryActionTitleRes: Int? = null,
        cancelable: Boolean = true,
        statusBarColorId: Int? = null,
        @DrawableRes iconId: Int? = null
    ) : this(
        messageTitle = Text.of(messageTitleRes),
        messageBody = Text.of(messageBodyRes),
        recoveryActionTitle = recoveryActionTitleRes?.let { Text.of(it) },
        cancelable = cancelable,
        statusBarColorId = statusBarColorId,
        iconId = iconId
    )
}
