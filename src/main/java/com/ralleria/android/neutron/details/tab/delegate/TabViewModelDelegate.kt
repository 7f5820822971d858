/*
 * Drives a tab's episode grid for the page view model. It builds a refresher through the factory,
 * subscribes to its pages in init and publishes each list as adapterItems. Every emitted list is
 * combined with watched session info so that each episode carries its progress percent. onCleared
 * drops the subscription and clears every item.
 */
package com.ralleria.android.neutron.details.tab.delegate

import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.kotlin.properties.disposable
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.delegate.PageViewModelDelegate
import com.ralleria.android.neutron.details.tab.TabGridItemAdapterItem
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.getSessionProgressPercent
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable

class TabViewModelDelegate(
    url: String,
    private val item: UniversalItem,
    contentItemsPagedListFactory: PageContentItemsPagedListFactory<TabGridItemAdapterItem>,
    private val fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase,
    module: Module?,
    shouldAlwaysOpenDetailsOnClick: Boolean
) : PageViewModelDelegate<TabGridItemAdapterItem>() {

    /**
     * Holds the subscription made in init, so that onCleared can release it by assigning null.
     */
    private var pagedListDisposable by disposable()

    override val adapterItems: NonNullMutableLiveData<List<PageItemAdapterItem>> =
        mutableLiveData(emptyList())

    private val pagedListRefresher: PagedListRefresher<TabGridItemAdapterItem> =
        contentItemsPagedListFactory.create(url, item, module?.mgid, shouldAlwaysOpenDetailsOnClick)

    /**
     * Property initializers and init run in declaration order, so adapterItems and
     * pagedListRefresher already exist when this subscription is made.
     */
    init {
        pagedListDisposable = subscribeToPagedList { adapterItems.value = it }
    }

    override fun getPagedListRefresher(): PagedListRefresher<TabGridItemAdapterItem> = pagedListRefresher

    /**
     * Each bind reports its adapter position to the refresher.
     */
    override fun onItemBoundAt(adapterPosition: Int) {
        pagedListRefresher.accessElement(adapterPosition)
    }

    override fun onCleared() {
        pagedListDisposable = null
        adapterItems.value.forEach { item ->
            item.onCleared()
        }
    }

    /**
     * combineLatest emits nothing until both the page list and the watched info have emitted.
     * After that it reruns whenever either one emits, so new watched info updates the episodes
     * that are already loaded.
     */
    override fun postProcessData(source: Observable<List<TabGridItemAdapterItem>>): Observable<List<TabGridItemAdapterItem>> =
        Observable.combineLatest(
            source,
            fetchSeriesWatchedInfoUseCase.execute(SessionType.EPISODE, item.id ?: ""),
            { episodesSequence, watchedInfo ->
                episodesSequence.forEach { it.updateProgress(getProgressPercent(watchedInfo, it.modelId)) }
                // The same list is returned after its items are changed in place, so downstream
                // code receives the same item objects.
                episodesSequence
            })

    /**
     * Uses the first session whose mgid equals the episode's. If no session matches, null is
     * passed to getSessionProgressPercent.
     */
    private fun getProgressPercent(watchedInfo: List<SessionModel>, mgid: String?): Int? =
        watchedInfo.firstOrNull { it.mgid == mgid }.getSessionProgressPercent()

}
