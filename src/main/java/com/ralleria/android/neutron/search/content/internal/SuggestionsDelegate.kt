/*
 * Forwards the whole suggestions delegate interface to the injected delegate and derives from its
 * state a list of adapter items, empty when there is no success data, plus their content texts.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.lifecycle.map
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegate
import javax.inject.Inject

class SuggestionsDelegate @Inject constructor(
    private val suggestionsViewModelDelegate: SuggestionsViewModelDelegate
) : SuggestionsViewModelDelegate by suggestionsViewModelDelegate {

    val suggestionsState = suggestionsViewModelDelegate.state
    val suggestionsList = suggestionsState.map { it.successData.orEmpty() }

    /**
     * Null while the mapped list holds no value; items that are not Content are dropped.
     */
    fun getSuggestionsOrNull(): List<String>? =
        suggestionsList.value
            ?.mapNotNull { (it as? SuggestionAdapterItem.Content)?.text }
}
