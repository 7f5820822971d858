/*
 * Sealed set of recycler rows for a details page: a season-selector header and abstract content
 * rows that each wrap a model.
 */
package com.ralleria.android.neutron.details

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel

sealed class PageItemAdapterItem : ClearableBindableAdapterItem {
    class Header(
        private val seasonSelectorViewModel: SeasonSelectorViewModel
    ) : PageItemAdapterItem() {
        override val layoutId: Int = R.layout.details_season_selector
        override val bindingId: Int = BR.seasonSelectorViewModel
        /**
         * The lazy only returns the constructor's view model, so clearing the header clears that
         * selector.
         */
        override val bindableItem: SeasonSelectorViewModel by unsafeLazy { seasonSelectorViewModel }

        override fun onCleared() {
            bindableItem.onCleared()
        }
    }

    abstract class Content<T>(
        val model: T,
        override val bindingId: Int = BR.viewModel
    ) : PageItemAdapterItem() {
        /**
         * A null model marks the row as empty. Subclasses must give a modelId and accept progress
         * updates, where null is allowed.
         */
        override val isEmpty = model == null

        abstract val modelId: String?

        abstract fun updateProgress(progress: Int?)
    }
}
