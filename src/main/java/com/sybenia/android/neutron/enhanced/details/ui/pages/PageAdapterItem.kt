/*
 * Gives each kind of details page its own adapter item, pairing a page view model with the layout
 * and data-binding variable that the recycler view uses to inflate and bind it. Each subclass
 * keeps its view model under its concrete type in viewModel, while bindableItem holds the same
 * object typed only as PageViewModel. Because the class is sealed, a when over a PageAdapterItem
 * can be exhaustive without an else branch.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.BR
import com.sybenia.android.neutron.enhanced.details.ui.R

sealed class PageAdapterItem(
    override val bindableItem: PageViewModel
) : BindableAdapterItem {

    /**
     * Layout and binding id are getters that return constants, so every instance of a subclass
     * binds the same way. The binding id has to name a variable declared in that layout.
     */
    class EpisodesPageAdapterItem(val viewModel: BindableEpisodesPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_episodes_page
        override val bindingId: Int
            get() = BR.episodesPageViewModel
    }

    class MoreLikeThisPageAdapterItem(val viewModel: BindableMoreLikeThisPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_more_like_this_page
        override val bindingId: Int
            get() = BR.moreLikeThisPageViewModel
    }

    class ExtrasPageAdapterItem(val viewModel: BindableExtrasPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_extras_page
        override val bindingId: Int
            get() = BR.extrasPageViewModel
    }

    class FullShowPageAdapterItem(val viewModel: BindableFullShowPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_full_show_page
        override val bindingId: Int
            get() = BR.fullShowPageViewModel
    }

    class CollectionPageAdapterItem(val viewModel: BindableCollectionPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_collection_page
        override val bindingId: Int
            get() = BR.collectionPageViewModel
    }

    /**
     * Unlike the other subclasses, this one takes the page view model directly instead of a
     * bindable wrapper.
     */
    class DetailsPageAdapterItem(val viewModel: DetailsPageViewModel) : PageAdapterItem(viewModel) {
        override val layoutId: Int
            get() = R.layout.enhanced_details_details_page
        override val bindingId: Int
            get() = BR.detailsPageViewModel
    }
}
