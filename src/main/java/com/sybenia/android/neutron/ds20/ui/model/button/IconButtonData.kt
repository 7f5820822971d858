/*
 * Pairs a required icon drawable resource id with an IText content description.
 */
package com.sybenia.android.neutron.ds20.ui.model.button

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

data class IconButtonData(
    @DrawableRes val icon: Int,
    val contentDescription: IText,
)
