/*
 * Sunset screen content: title and description as IText, button labels and image URLs as plain
 * strings, and a dismissable flag.
 */
package com.sybenia.android.neutron.sunset

import com.sybenia.shared.android.util.text.IText

data class SunsetData(
    val callToActionText: String,
    val title: IText,
    val description: IText,
    val redirectBrandLogoUrl: String,
    val backgroundImageUrl: String,
    val dismissable: Boolean,
    val promoButton: String,
    val learnMoreButton: String
)
