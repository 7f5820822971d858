/*
 * Publishes a page's paged content items as adapter items, after first stamping each one with its
 * watch progress. The refresher is built from the page url, the item and the module's mgid. Init
 * subscribes to the base class's paged list so that each emission replaces adapterItems, and
 * postProcessData inserts the progress lookup into that stream. Bind events go back to the
 * refresher, and onCleared ends the subscription and clears the items shown.
 */
package com.ralleria.android.neutron.details.delegate.simplepage

import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.kotlin.properties.disposable
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.delegate.PageViewModelDelegate
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.getSessionProgressPercent
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SimplePageViewModelDelegate<T : PageItemAdapterItem.Content<*>>(url: String,
                                                                      item: UniversalItem,
                                                                      contentItemsPagedListFactory: PageContentItemsPagedListFactory<T>,
                                                                      module: Module?,
                                                                      private val fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase) :
    PageViewModelDelegate<T>() {
    override val adapterItems: NonNullMutableLiveData<List<PageItemAdapterItem>> =
        mutableLiveData<List<PageItemAdapterItem>>(listOf())
    private val pagedListRefresher: PagedListRefresher<T> = contentItemsPagedListFactory.create(
        url,
        item,
        module?.mgid
    )
    override fun getPagedListRefresher(): PagedListRefresher<T> = pagedListRefresher

    private var pagedListDisposable: Disposable? by disposable()

    init {
        // Runs during construction, so adapterItems and the refresher must be initialised above
        // it; the list stays empty until the first emission.
        pagedListDisposable = subscribeToPagedList { adapterItems.value = it }
    }

    override fun onItemBoundAt(adapterPosition: Int) {
        pagedListRefresher.accessElement(adapterPosition)
    }

    override fun onCleared() {
        // Releases the paged-list subscription through the disposable delegate before the items
        // currently shown are cleared.
        pagedListDisposable = null
        adapterItems.value.forEach { it.onCleared() }
    }

    override fun postProcessData(source: Observable<List<T>>): Observable<List<T>> {
        // switchMap abandons an unfinished lookup when a newer list arrives, so progress is
        // applied only to the latest list; items without a modelId are left out of the lookup but
        // are still emitted.
        return source.switchMap { items ->
            fetchSimplePageWatchedInfoUseCase
                .execute(items.mapNotNull { it.modelId })
                .map { watchedInfo ->

                    items.forEach {
                        it.updateProgress(getProgressPercent(watchedInfo, it.modelId))
                    }

                    items
                }
        }
    }

    /**
     * Uses the first session whose mgid matches; when none matches, getSessionProgressPercent is
     * called on null.
     */
    private fun getProgressPercent(
        watchedInfo: List<SessionModel>,
        mgid: String?
    ) = watchedInfo.find { it.mgid == mgid }
        .getSessionProgressPercent()
}
