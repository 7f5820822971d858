/*
 * Builds a details list filtered by season: each season resolved from the shared selector state
 * gets a paged list built from that season's URL. The adapter items are the selector header
 * followed by the loaded content. The season subscription starts at construction, and every
 * resolved season disposes the previous list subscription and opens a new one through the base
 * class. Before delivery, each list is combined with the series' watched sessions so each item
 * gets a progress percent. onCleared disposes both subscriptions and clears the header item.
 */
package com.ralleria.android.neutron.details.delegate.season

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.kotlin.properties.disposable
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.delegate.PageViewModelDelegate
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.getSessionProgressPercent
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toMaybe

class SeasonBasedPageViewModelDelegate<T : PageItemAdapterItem.Content<*>>(
    private val contentItemsPagedListFactory: PageContentItemsPagedListFactory<T>,
    private val seasonsSharedStatePublisher: SeasonSelectorSharedState.Publisher,
    private val seasonSelectorAdapterItem: PageItemAdapterItem.Header,
    private val propertyItem: UniversalItem,
    private val fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase,
    private val reporter: DetailsPageReporter,
    private val sessionType: SessionType,
    private val module: Module?,
    private val seasonResolver: (SeasonSelectorSharedState) -> Season?,
    private val urlResolver: (Season) -> String,
) : PageViewModelDelegate<T>() {

    /**
     * resetPagedList replaces this on a season change, and the base class reads it through
     * getPagedListRefresher.
     */
    private var pagedListRefresher: PagedListRefresher<T>? = null

    /**
     * Holds the last season the list was built for. It is null until the first season resolves, so
     * the first season always triggers a reset.
     */
    private var selectedSeason: Season? = null

    override val adapterItems: NonNullMutableLiveData<List<PageItemAdapterItem>> =
        mutableLiveData(listOf<PageItemAdapterItem>(seasonSelectorAdapterItem))

    private var pagedListDisposable: Disposable? by disposable()
    private var sharedStateDisposable: Disposable? by disposable()

    init {
        sharedStateDisposable = subscribeToSeasonSharedState()
    }

    override fun getPagedListRefresher(): PagedListRefresher<T>? = pagedListRefresher

    fun setPagedListRefresher(pagedListRefresher: PagedListRefresher<T>?) {
        this.pagedListRefresher = pagedListRefresher
    }

    override fun onItemBoundAt(adapterPosition: Int) {
        getPagedListRefresher()?.run {
            // Position 0 is taken by the season selector header
            val index = adapterPosition - 1
            // For example, adapterPosition 3 maps to index 2. The header at position 0 gives -1
            // and is skipped, as is any index at or past size.
            if (index in 0 until size) {
                accessElement(index)
            }
        }
    }

    override fun onCleared() {
        pagedListDisposable?.dispose()
        pagedListDisposable = null

        sharedStateDisposable?.dispose()
        sharedStateDisposable = null

        seasonSelectorAdapterItem.onCleared()
    }

    /**
     * flatMapMaybe drops states for which the resolver returns null, and distinctUntilChanged
     * ignores a season equal to the one just emitted.
     */
    private fun subscribeToSeasonSharedState(): Disposable =
        seasonsSharedStatePublisher.observable
            .flatMapMaybe { seasonResolver(it).toMaybe() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { season ->
                if (selectedSeason != season) {
                    resetPagedList(season)
                }

                // Re-subscription happens on every resolved season, even one equal to
                // selectedSeason, so the header-plus-content list is rebuilt from the current
                // refresher.
                pagedListDisposable?.dispose()
                pagedListDisposable = subscribeToPagedList {
                    adapterItems.value = listOf<PageItemAdapterItem>(seasonSelectorAdapterItem) + it
                }
            }

    /**
     * Until the new list arrives, the adapter shows only the header.
     */
    private fun resetPagedList(season: Season) {
        selectedSeason = season
        adapterItems.value = listOf(seasonSelectorAdapterItem)
        setPagedListRefresher(
            contentItemsPagedListFactory.create(urlResolver(season), propertyItem, module?.mgid)
        )
    }

    override fun postProcessData(source: Observable<List<T>>): Observable<List<T>> =
        Observable.combineLatest(
            source, fetchSeriesWatchedInfoUseCase.execute(sessionType, propertyItem.id.orEmpty())
        ) { data, watchedInfo ->
            data.forEach {
                // Items are updated in place. combineLatest re-runs this whenever either the list
                // or the watched info emits, so progress follows new session data.
                it.updateProgress(watchedInfo.getProgressPercent(it.modelId))
            }
            data
        }

    /**
     * Takes the first session whose mgid matches the item's model id. With no match, null is
     * passed to getSessionProgressPercent.
     */
    private fun List<SessionModel>.getProgressPercent(mgid: String?): Int? =
        firstOrNull { it.mgid == mgid }
            .getSessionProgressPercent()
}
