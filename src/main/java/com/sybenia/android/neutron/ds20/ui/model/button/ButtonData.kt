/*
 * Holds a button label as IText and optional right and left icon drawable ids, which default to
 * null.
 */
package com.sybenia.android.neutron.ds20.ui.model.button

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

data class ButtonData(
    val text: IText,
    @DrawableRes val iconRight: Int? = null,
    @DrawableRes val iconLeft: Int? = null
)
