/*
 * Turns each page view model from the base class's pages into a typed adapter item for a binding
 * recycler view, so each page kind gets its own layout and binding variable. The wrapping happens
 * once at construction, so pageAdapterItems keeps the same order and size as pages. As a lifecycle
 * observer it calls onScreenVisible on each start. onLongFormVideoFinished takes the last-played
 * episode info from the provider and hands it to the first episodes page, and only does so when
 * both the info and that page are present.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.sybenia.android.neutron.enhanced.details.pages.CollectionPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.ExtrasPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.FullShowPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.MoreLikeThisPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesProvider
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.livedata.anyTrue
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindablePagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    enhancedDetailsReporter: EnhancedDetailsReporter,
    private val lastPlayedEpisodeInfoProvider: LastPlayedEpisodeInfoProvider
) : PagesViewModel(pagesProvider, enhancedDetailsReporter), DefaultLifecycleObserver {

    // True while any of the pages shows an error
    val errorVisible: LiveData<Boolean> =
        anyTrue(*pages.map { it.errorVisible }.toTypedArray()).distinctUntilChanged()

    val binder: BindingRecyclerViewBinder<PageAdapterItem> = BindingRecyclerViewBinder()
    /**
     * The when checks types in order, so an object matching several branches takes the first one.
     * Details pages go in unwrapped, while the other kinds get a bindable wrapper. Any other page
     * type throws, which makes constructing the whole view model fail.
     */
    val pageAdapterItems: List<PageAdapterItem> = pages.map { pageViewModel ->
        when (pageViewModel) {
            is EpisodesPageViewModel -> {
                PageAdapterItem.EpisodesPageAdapterItem(
                    BindableEpisodesPageViewModel(pageViewModel)
                )
            }
            is MoreLikeThisPageViewModel -> {
                PageAdapterItem.MoreLikeThisPageAdapterItem(
                    BindableMoreLikeThisPageViewModel(pageViewModel)
                )
            }
            is ExtrasPageViewModel -> {
                PageAdapterItem.ExtrasPageAdapterItem(
                    BindableExtrasPageViewModel(pageViewModel)
                )
            }
            is FullShowPageViewModel -> {
                PageAdapterItem.FullShowPageAdapterItem(
                    BindableFullShowPageViewModel(pageViewModel)
                )
            }
            is CollectionPageViewModel -> {
                PageAdapterItem.CollectionPageAdapterItem(
                    BindableCollectionPageViewModel(pageViewModel)
                )
            }
            is DetailsPageViewModel -> {
                PageAdapterItem.DetailsPageAdapterItem(pageViewModel)
            }
            else -> {
                throw IllegalStateException("Unknown type of PageViewModel")
            }
        }
    }

    /**
     * This only runs once this object has been added as an observer of a lifecycle.
     */
    override fun onStart(owner: LifecycleOwner) {
        onScreenVisible()
    }

    fun onLongFormVideoFinished() {
        // The provider is asked before anything else, so the call happens even when there is no
        // episodes page to receive the result.
        val lastPlayedEpisodeInfo = lastPlayedEpisodeInfoProvider.consumeLastPlayedEpisodeInfo()
        // Only the first episodes item is used. The cast back from bindableItem gives null if the
        // type differs, and the safe call then skips the notification.
        val episodesPageViewModel =
            pageAdapterItems.filterIsInstance<PageAdapterItem.EpisodesPageAdapterItem>()
                .firstOrNull()?.bindableItem as? BindableEpisodesPageViewModel
        if (lastPlayedEpisodeInfo != null) {
            episodesPageViewModel?.onEpisodePlayFinished(lastPlayedEpisodeInfo)
        }
    }
}
