/*
 * Header text for a subscription tier, along with its spoken description.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText

data class TierHeader(
    val title: IText,
    val subtitle: IText,
    val contentDescription: IText
)
