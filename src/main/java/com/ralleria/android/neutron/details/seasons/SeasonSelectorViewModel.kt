/*
 * Loads a series' seasons for one collection tab and keeps the selected season in step with the
 * SeasonSelectorSharedState.Publisher shared across the screen. The selection is never written
 * locally. Both a user pick and the default pick after loading go through the publisher, and the
 * subscription to its observable writes the result back into selectedSeason. The load runs on the
 * io scheduler and delivers on the main thread. The class extends nothing, so its owner has to
 * call onCleared to dispose both subscriptions.
 */
package com.ralleria.android.neutron.details.seasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.details.CollectionTab
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.SeasonFilter
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The season picker at the top of a tab: the seasons of the series for the tab's filter; the first
 * season is picked unless one is picked already.
 */
class SeasonSelectorViewModel(
    getSeasonsUseCase: GetSeasonsUseCase,
    val collectionTab: CollectionTab,
    item: UniversalItem,
    seasonFilter: SeasonFilter,
    private val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    private val sharedStatePublisher: SeasonSelectorSharedState.Publisher,
) {
    /**
     * Holds the season load and the publisher subscription until onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts empty, so the binding shows no filters until the load succeeds.
     */
    private val _seasons = MutableLiveData<List<Season>>(emptyList())
    val seasons: LiveData<List<Season>> = _seasons

    /**
     * Starts from the publisher's current state, so a season picked elsewhere on the screen is
     * known from the start.
     */
    private val _selectedSeason = MutableLiveData<Season?>(sharedStatePublisher.currentState.selectedSeason)
    val selectedSeason: LiveData<Season?> = _selectedSeason

    /**
     * Starts true, and this class never changes it.
     */
    val selectorVisible: LiveData<Boolean> = MutableLiveData(true)

    init {
        // On error the list is emptied; the publisher is not told, and the current selection
        // stays.
        disposables += getSeasonsUseCase.execute(item, seasonFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { _seasons.value = emptyList() }) { seasons ->
                _seasons.value = seasons
                // This must run before the selection is read. A season number pending in the
                // publisher that is in this list is emitted now, and the subscription below has
                // already put it in _selectedSeason. The first-season default is then skipped.
                sharedStatePublisher.onSeasonsLoaded(seasons)
                val selected = _selectedSeason.value
                // A selection that is missing or not in this list triggers the default. For
                // example, with seasons [1, 2, 3] and season 2 already selected nothing changes,
                // and with no selection season 1 is picked.
                if (selected == null || selected !in seasons) {
                    // An empty list picks nothing and leaves the selection as it was.
                    seasons.firstOrNull()?.let(::onSeasonSelected)
                }
            }
        // BehaviorSubject replays its current state on subscribe, so this runs once at once. After
        // that it follows every later selection and every reset() to null.
        disposables += sharedStatePublisher.observable
            .subscribe { state -> _selectedSeason.value = state.selectedSeason }
    }

    /**
     * This goes through the publisher, so every selector and page observing it sees the same pick,
     * and this view model's selectedSeason updates via its own subscription.
     */
    fun onSeasonSelected(season: Season) {
        sharedStatePublisher.onSeasonSelected(season)
    }

    /**
     * clear() disposes both subscriptions, the load and the publisher one.
     */
    fun onCleared() {
        disposables.clear()
    }

    /**
     * Only the shared publisher is injected; the per-tab arguments come through create.
     */
    class Factory @Inject constructor(
        private val sharedStatePublisher: SeasonSelectorSharedState.Publisher,
    ) {
        fun create(
            getSeasonsUseCase: GetSeasonsUseCase,
            collectionTab: CollectionTab,
            item: UniversalItem,
            seasonFilter: SeasonFilter,
            detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
        ): SeasonSelectorViewModel = SeasonSelectorViewModel(
            getSeasonsUseCase,
            collectionTab,
            item,
            seasonFilter,
            detailsUIEventsDispatcher,
            sharedStatePublisher
        )
    }
}
