package com.sybenia.android.neutron.iphub.header

import com.sybenia.shared.android.util.text.IText

/**
 * The suffixes of an expandable text: each pair is a plain prefix and the tappable text after it.
 */
data class ShowMoreTextState(
    val expandedState: Pair<IText, IText>,
    val reduceState: Pair<IText, IText>,
)
