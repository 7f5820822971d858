/*
 * Turns each domain suggestion item into its bindable row and hands each row only the dependencies
 * it needs: the shared browse view model and saved-state handle for browse grids, and the context
 * for no-results rows.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import javax.inject.Inject

class BindableSuggestionAdapterItemMapper @Inject constructor(
    private val bindableSearchBrowseViewModel: BindableSearchBrowseViewModel,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
) {
    /**
     * Because this when is an expression with no else, a new SuggestionAdapterItem subtype will
     * not compile until it gets a branch here; Header and Content keep their default layout and
     * binding ids.
     */
    fun map(suggestionAdapterItem: SuggestionAdapterItem): BindableSuggestionAdapterItem =
        when (suggestionAdapterItem) {
            is SuggestionAdapterItem.Browse -> BindableSuggestionAdapterItem.BrowseGridItem(
                suggestionAdapterItem,
                savedStateHandle,
                bindableSearchBrowseViewModel
            )
            is SuggestionAdapterItem.Content -> BindableSuggestionAdapterItem.Content(suggestionAdapterItem)
            is SuggestionAdapterItem.Header -> BindableSuggestionAdapterItem.Header(suggestionAdapterItem)
            is SuggestionAdapterItem.NoResults -> BindableSuggestionAdapterItem.NoResults(
                suggestionAdapterItem, context
            )
        }
}
