/*
 * Defines what a details description section exposes: the text, its line limit, whether the
 * see-more control shows, and that control's state, plus two UI callbacks.
 */
package com.sybenia.android.neutron.enhanced.details.description

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

interface EnhancedDetailsDescriptionViewModel {
    val moreButtonState: LiveData<MoreButtonState>
    val itemDescription: LiveData<IText>
    val seeMoreVisibility: LiveData<Boolean>
    val itemDescriptionMaxLines: LiveData<Int>

    fun onLineCountChange(lineCount: Int, hasEllipsis: Boolean = false)
    fun onSeeMoreClicked()
}
