/*
 * Turns a series item and an optional module into a season-based page delegate whose items are
 * long-form entries built by LongFormPagedListFactory. The class implements Function2, so callers
 * hold it as a plain (UniversalItem, Module?) function and call it once per page. The injected
 * dependencies are shared by every delegate it creates, while each call builds its own header
 * selector view model. The delegate gets the shared-state publisher, a lambda that reads
 * selectedSeason from that state, and a lambda that turns the chosen Season into the url.
 */
package com.ralleria.android.neutron.details.dagger.module

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.details.CollectionTab
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.delegate.season.SeasonBasedPageViewModelDelegate
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormPagedListFactory
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.SeasonFilter
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType

/**
 * All seven fields are read-only and only passed on, so one instance can be invoked any number of
 * times with no state carried between calls.
 */
internal class LongFormSeasonPageDelegateLambda(
    private val longFormPagedListFactory: LongFormPagedListFactory,
    private val sharedStatePublisher: SeasonSelectorSharedState.Publisher,
    private val seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
    private val fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase,
    private val reporter: DetailsPageReporter
) :
    Function2<UniversalItem, Module?, SeasonBasedPageViewModelDelegate<LongFormItemAdapterItem>> {
    /**
     * The same item reaches both the selector factory and the delegate, and a null module is
     * passed on unchanged. Because orEmpty maps a missing longformLink to "", the url lambda
     * always returns a String: a Season whose longformLink is null yields "" rather than null.
     */
    override fun invoke(
        item: UniversalItem,
        module: Module?
    ): SeasonBasedPageViewModelDelegate<LongFormItemAdapterItem> {
        // Arguments are positional, so their order must match the delegate constructor. Each call
        // creates a fresh season selector for the header, scoped to the Episodes tab and LONG_FORM
        // seasons, paired with SessionType.EPISODE. The season comes from the
        // shared selection and the page url from that season's link.
        return SeasonBasedPageViewModelDelegate(
            longFormPagedListFactory,
            sharedStatePublisher,
            PageItemAdapterItem.Header(
                seasonSelectorViewModelFactory.create(
                    getSeasonsUseCase,
                    CollectionTab.Episodes,
                    item,
                    SeasonFilter.LONG_FORM,
                    detailsUIEventsDispatcher
                )
            ),
            item,
            fetchSeriesWatchedInfoUseCase,
            reporter,
            SessionType.EPISODE,
            module,
            { state: SeasonSelectorSharedState -> state.selectedSeason },
            { season: Season -> season.longformLink.orEmpty() }
        )
    }
}
