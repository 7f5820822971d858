package com.ralleria.android.neutron.home

import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider
import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeReporter
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The home screen's view model with what its rows need to lay out: whether a row shows its title
 * and how tall its cards are.
 */
@HiltViewModel
class BindableHomeViewModel @Inject constructor(
    reporter: HomeReporter,
    clickActionToNavDirectionMapper: CardClickActionToNavDirectionMapper,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    moduleViewModelFactory: ModuleViewModelFactory,
    moduleStrategyFactory: ModuleStrategyFactory,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
    observeWatchlistUpdatesUseCase: ObserveWatchlistUpdatesUseCase,
    private val moduleCarouselViewHeightProvider: ModuleCarouselViewHeightProvider,
) : HomeViewModel(
    reporter,
    clickActionToNavDirectionMapper,
    getScreenModulesUseCase,
    moduleViewModelFactory,
    homeScreenScrollMeasurementDataHandler,
    observeWatchlistUpdatesUseCase,
) {

    /** A row shows its module's title whenever it has one (the strategy's displayTitle is about the cards' titles). */
    fun isTitleVisible(module: Module): Boolean = module.title.isNotEmpty()

    fun itemsHeight(module: Module): Int = moduleCarouselViewHeightProvider.provideHeightFor(module)
}
