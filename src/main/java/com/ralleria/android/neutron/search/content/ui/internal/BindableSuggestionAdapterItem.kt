/*
 * Wraps each kind of search suggestion row in a bindable item that supplies a layout, a binding
 * variable id and the object bound to it. Header binds a text built from its string id, while
 * Content and NoResults build their view models once when they are constructed. BrowseGridItem
 * instead receives a view model, initialises it with the browse data, and keeps the scroll
 * position of its nested grid in a SavedStateHandle. On bind it restores any saved layout-manager
 * state and attaches a scroll listener that saves that state again. On unbind it detaches the
 * listener, so binds and unbinds of one binding must come in pairs.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.content.Context
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R
import com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchNoResultsViewModel
import com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel

/**
 * Sealed, so the mapper's exhaustive when covers all four row kinds without an else branch.
 */
sealed class BindableSuggestionAdapterItem : BindableAdapterItem {

    class Header(
        val item: SuggestionAdapterItem.Header,
        override val bindingId: Int = BR.title,
        override val layoutId: Int = R.layout.search_suggestion_header_item
    ) : BindableSuggestionAdapterItem() {

        /**
         * Built once per Header from the item's text id, so every rebind shows the same text.
         */
        override val bindableItem: IText = Text.of(item.textId)
    }

    class Content(
        val item: SuggestionAdapterItem.Content,
        override val layoutId: Int = R.layout.search_suggestion_content_item,
        override val bindingId: Int = BR.viewModel
    ) : BindableSuggestionAdapterItem() {

        /**
         * Created once per row, so every rebind reuses the same view model and click callback.
         */
        override val bindableItem: SearchSimpleTextItemViewModel =
            SearchSimpleTextItemViewModel(item.text, item.onClick)
    }

    class BrowseGridItem(
        val item: SuggestionAdapterItem.Browse,
        val savedStateHandle: SavedStateHandle,
        override val bindableItem: BindableSearchBrowseViewModel,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_search_suggestion_browse_item,
    ) : BindableSuggestionAdapterItem() {
        init {
            // The mapper passes the same injected view model to every BrowseGridItem it creates,
            // so each new browse row initialises that shared instance again with its own data and
            // handlers.
            bindableItem.init(
                item.textId,
                item.searchResponse,
                item.contentRatingClickHandler,
                item.browseItemClickHandler
            )
        }

        override fun onBindExtras(vdb: ViewDataBinding, position: Int) {
            super.onBindExtras(vdb, position)
            val recyclerView = vdb.root.findViewById<RecyclerView>(R.id.`suggestions_browse_grid`)
            // On recycler item re-bind, restore scroll position if saved
            recyclerView.layoutManager?.run {
                // Restores only when the grid has a layout manager and a state was saved earlier;
                // with nothing saved, the grid keeps whatever position it already has.
                savedStateHandle.get<Parcelable>(BROWSE_SAVED_STATE_KEY)?.let { savedState ->
                    onRestoreInstanceState(savedState)
                }
            }
            // Added on every bind; onUnbindExtras removes this same instance, so rebinding a
            // recycled view does not stack listeners.
            recyclerView.addOnScrollListener(itemSelectedListener)
        }

        override fun onUnbindExtras(vdb: ViewDataBinding, position: Int) {
            super.onUnbindExtras(vdb, position)
            val recyclerView = vdb.root.findViewById<RecyclerView>(R.id.`suggestions_browse_grid`)
            recyclerView.removeOnScrollListener(itemSelectedListener)
        }

        private val itemSelectedListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Saves on each scroll-state change, so the stored state follows the last
                    // change, normally the return to idle; with no layout manager nothing is
                    // written.
                    recyclerView.layoutManager?.onSaveInstanceState()
                        ?.let { parcelable ->
                            savedStateHandle.set(BROWSE_SAVED_STATE_KEY, parcelable)
                        }
                }
            }

        companion object {
            /**
             * One fixed key, so all browse rows that share a SavedStateHandle read and overwrite
             * the same entry.
             */
            private const val BROWSE_SAVED_STATE_KEY = "BROWSE_SAVED_STATE_KEY"
        }
    }

    class NoResults(
        val item: SuggestionAdapterItem.NoResults,
        context: Context,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_suggestion_no_results_item
    ) : BindableSuggestionAdapterItem() {

        /**
         * Built once from the query and the injected context.
         */
        override val bindableItem =
            SearchNoResultsViewModel(item.query, context)
    }
}
