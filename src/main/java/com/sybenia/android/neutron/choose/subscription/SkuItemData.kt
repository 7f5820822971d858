/*
 * Immutable display values for one subscription option, where the description and label may be
 * absent.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText

data class SkuItemData(
    val title: IText,
    val description: IText? = null,
    val label: IText? = null,
    val contentDescription: IText
)
