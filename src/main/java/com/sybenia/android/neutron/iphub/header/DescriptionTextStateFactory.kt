package com.sybenia.android.neutron.iphub.header

import com.sybenia.android.neutron.iphub.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/**
 * The hub description is cut with "… See more"; once expanded it shows the whole text with no
 * suffix.
 */
class DescriptionTextStateFactory @Inject constructor() {

    fun create(): ShowMoreTextState = ShowMoreTextState(
        expandedState = Text.empty() to Text.empty(),
        reduceState = Text.of(R.string.iphub_see_more_action_prefix) to Text.of(R.string.iphub_see_more_action),
    )
}
