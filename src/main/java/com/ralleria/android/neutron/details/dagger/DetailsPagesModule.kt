/*
 * Builds the page view model factories of the details collection, one for long-form items and one
 * for short-form items. Each factory gets two delegates: a season delegate and a simple delegate.
 * The season delegate takes the season selector pieces, the shared season publisher,
 * GetSeasonsUseCase, the UI events dispatcher, the series watched-info use case and the page
 * reporter. The simple delegate takes only the paged list factory and the simple page watched-info
 * use case. The two providers differ only in which paged list factory and which delegate lambdas
 * they use. Neither is scoped, so every injection in the ViewModelComponent builds a new factory.
 */
package com.ralleria.android.neutron.details.dagger

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.neutron.details.PageViewModelFactory
import com.ralleria.android.neutron.details.dagger.module.LongFormSeasonPageDelegateLambda
import com.ralleria.android.neutron.details.dagger.module.LongFormSimplePageDelegateLambda
import com.ralleria.android.neutron.details.dagger.module.ShortFormSeasonPageDelegateLambda
import com.ralleria.android.neutron.details.dagger.module.ShortFormSimplePageDelegateLambda
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormPagedListFactory
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormPagedListFactory
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The page view model factories of the details collection: a season-based page for series with
 * seasons, a simple page otherwise, for episodes and for extras.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal object DetailsPagesModule {

    /**
     * Within one call, the same longFormPagedListFactory instance feeds both delegates, so both
     * page kinds build their lists from it. Only the season delegate receives the reporter and the
     * season selector dependencies. Only the simple delegate receives
     * fetchSimplePageWatchedInfoUseCase.
     */
    @Provides
    fun provideLongFormPageViewModelFactory(
        longFormPagedListFactory: LongFormPagedListFactory,
        sharedStatePublisher: SeasonSelectorSharedState.Publisher,
        seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
        getSeasonsUseCase: GetSeasonsUseCase,
        detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
        fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase,
        fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase,
        reporter: DetailsPageReporter,
    ): PageViewModelFactory<LongFormItemAdapterItem> = PageViewModelFactory(
        LongFormSeasonPageDelegateLambda(
            longFormPagedListFactory,
            sharedStatePublisher,
            seasonSelectorViewModelFactory,
            getSeasonsUseCase,
            detailsUIEventsDispatcher,
            fetchSeriesWatchedInfoUseCase,
            reporter
        ),
        LongFormSimplePageDelegateLambda(longFormPagedListFactory, fetchSimplePageWatchedInfoUseCase)
    )

    /**
     * This is the same wiring as the long-form provider, with one ShortFormPagedListFactory
     * instance shared by both short-form delegates. If a collaborator is added to a season or
     * simple delegate, the parameter list of this method and of the long-form one both need to
     * carry it.
     */
    @Provides
    fun provideShortFormPageViewModelFactory(
        shortFormPagedListFactory: ShortFormPagedListFactory,
        sharedStatePublisher: SeasonSelectorSharedState.Publisher,
        seasonSelectorViewModelFactory: SeasonSelectorViewModel.Factory,
        getSeasonsUseCase: GetSeasonsUseCase,
        detailsUIEventsDispatcher: DetailsUIEventsDispatcher,
        fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase,
        fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase,
        reporter: DetailsPageReporter,
    ): PageViewModelFactory<ShortFormItemAdapterItem> = PageViewModelFactory(
        ShortFormSeasonPageDelegateLambda(
            shortFormPagedListFactory,
            sharedStatePublisher,
            seasonSelectorViewModelFactory,
            getSeasonsUseCase,
            detailsUIEventsDispatcher,
            fetchSeriesWatchedInfoUseCase,
            reporter
        ),
        ShortFormSimplePageDelegateLambda(shortFormPagedListFactory, fetchSimplePageWatchedInfoUseCase)
    )
}
