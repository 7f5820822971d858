/*
 * Holds the display text for each details section, plus a flag saying whether that section should
 * be shown.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.shared.android.util.text.IText

data class DetailsPageState(
    val aboutVisible: Boolean,
    val aboutText: IText,
    val genresVisible: Boolean,
    val genresText: IText,
    val guidanceVisible: Boolean,
    val guidanceText: IText,
    val castVisible: Boolean,
    val castText: IText
)
