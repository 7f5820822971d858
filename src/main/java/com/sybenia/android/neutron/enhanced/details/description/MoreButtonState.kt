/*
 * Pairs the more-button's text with a map from link tag to that link's action text.
 */
package com.sybenia.android.neutron.enhanced.details.description

import com.sybenia.shared.android.util.text.IText

data class MoreButtonState(
    val text: IText,
    val linkMapping: Map<String, IText>,
)
