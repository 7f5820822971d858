/*
 * Keeps the expand/collapse state of a details description. One expanded flag drives both the
 * toggle's texts and the maximum visible lines, so a click changes both together. See-more
 * visibility is set separately from the line count the view reports.
 */
package com.sybenia.android.neutron.enhanced.details.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import javax.inject.Inject

class EnhancedDetailsDescriptionViewModelDelegate @Inject constructor(
) : EnhancedDetailsDescriptionViewModel {

    companion object {
        private const val MAX_LINES_REDUCED = 4
        /**
         * Integer.MAX_VALUE effectively lifts the line limit when the description is expanded.
         */
        private const val MAX_LINES_EXPANDED = Integer.MAX_VALUE

        private const val TAG_SEE_MORE = "seeMore"
        private const val TAG_SEE_LESS = "seeLess"
    }

    private val expanded = mutableLiveData(false)

    override val moreButtonState: LiveData<MoreButtonState> = expanded.map {
        if (it) {
            createExpandedState()
        } else {
            createReduceState()
        }
    }.startWith(createReduceState())

    override val itemDescription: MutableLiveData<IText> = mutableLiveData<IText>(Text.empty())

    override fun onSeeMoreClicked() {
        // Each click toggles the flag, so a second click returns to the four-line limit.
        expanded.value = !expanded.value
    }

    override val seeMoreVisibility = mutableLiveData(false)
    override fun onLineCountChange(lineCount: Int, hasEllipsis: Boolean) {
        // Five or more lines, or any ellipsis, show the control. For example, four lines with no
        // ellipsis hide it, and four lines with an ellipsis show it.
        val seeMore = lineCount > MAX_LINES_REDUCED || hasEllipsis
        seeMoreVisibility.value = seeMore
    }

    override val itemDescriptionMaxLines: LiveData<Int> = expanded.map {
        if (it) {
            MAX_LINES_EXPANDED
        } else {
            MAX_LINES_REDUCED
        }
    }

    /**
     * Each state pairs a placeholder text with one tag-to-action mapping, and the tag differs
     * between see-less and see-more.
     */
    private fun createExpandedState() = MoreButtonState(
        text = Text.of(R.string.enhanced_details_see_less_placeholder),
        linkMapping = mapOf(TAG_SEE_LESS to Text.of(R.string.enhanced_details_see_less_action)),
    )

    private fun createReduceState() = MoreButtonState(
        text = Text.of(R.string.enhanced_details_see_more_placeholder),
        linkMapping = mapOf(TAG_SEE_MORE to Text.of(R.string.enhanced_details_see_more_action)),
    )
}
