/*
 * Wires the domain use-case layer into Hilt's SingletonComponent, the root component, so any part
 * of the app can inject these interfaces. Abstract @Binds methods map each internal implementation
 * class to the interface other modules inject. A companion object holds @Provides methods for the
 * two types that need construction code. Most bindings carry no scope annotation, so instance
 * reuse is left to the implementation classes. One binding is explicitly @Singleton, and one
 * carries the WithSingleton annotation so it stays apart from the ViewModel-level binding of the
 * same interface. Dagger checks at compile time that every implementation's constructor
 * dependencies can be met.
 */
package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithSingleton
import com.ralleria.android.neutron.domain.usecase.internal.DeeplinkResolverUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetCollectionItemsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetCoreModelsFromUrlUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeByNumberUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeForIndexUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeFromLastSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeSeriesPairUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromUrlUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetFirstClipUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetFirstEpisodeForSeriesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetFirstEpisodeUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetLiveTvListUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetNextEpisodeUseCaseProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetOnboardingScreenUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetPaginatedUniversalItemUseCase
import com.ralleria.android.neutron.domain.usecase.internal.GetPromoItemUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeasonsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeriesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSimplePageItemsUseCase
import com.ralleria.android.neutron.domain.usecase.internal.GetSingleContentUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetTrailerUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetUniversalItemsFeedUseCaseFactoryImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetVideoSessionUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.IsOnKidsProfileUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.ObserveVideoSessionUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.RoadblockScreenDataProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.SeasonsRepository
import com.ralleria.android.neutron.domain.usecase.internal.UpNextUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.VideoItemConverterImpl
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.RoadblockScreenProvider
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.RoadblockScreenProviderFactory
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenModulesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.season.GetLastSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.season.GetOldestSeasonUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.DeeplinkResolverUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCaseFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.CoreModel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DomainUseCaseSingletonModule {

    @Binds
    abstract fun bindGetFirstEpisodeUseCase(getFirstEpisodeUseCaseImpl: GetFirstEpisodeUseCaseImpl): GetFirstEpisodeUseCase

    @Binds
    abstract fun bindGetSingleContentUseCase(getSingleContentUseCaseImpl: GetSingleContentUseCaseImpl): GetSingleContentUseCase

    @Binds
    abstract fun bindGetSeriesUseCase(getSeriesUseCaseImpl: GetSeriesUseCaseImpl): GetSeriesUseCase

    @Binds
    abstract fun bindIsOnKidsProfileUseCase(isOnKidsProfileUseCaseImpl: IsOnKidsProfileUseCaseImpl): IsOnKidsProfileUseCase

    /**
     * The same GetEpisodesUseCaseImpl is also bound to this interface in
     * DomainUseCaseActivityRetainedModule, so a change of implementation has to be made in both
     * modules.
     */
    @Binds
    abstract fun bindGetEpisodesUseCase(getEpisodesUseCaseImpl: GetEpisodesUseCaseImpl): GetEpisodesUseCase

    @Binds
    abstract fun bindGetEpisodeFromLastSeasonUseCase(episodeFromLastSeasonUseCaseImpl: GetEpisodeFromLastSeasonUseCaseImpl): GetEpisodeFromLastSeasonUseCase

    @Binds
    abstract fun bindGetSeasonsUseCase(getSeasonsUseCaseImpl: GetSeasonsUseCaseImpl): GetSeasonsUseCase

    @Binds
    abstract fun bindGetEpisodesFromSeasonUseCase(episodesFromSeasonUseCaseImpl: GetEpisodesFromSeasonUseCaseImpl): GetEpisodesFromSeasonUseCase

    @Binds
    abstract fun bindGetEpisodeByNumberUseCase(episodeByNumberUseCaseImpl: GetEpisodeByNumberUseCaseImpl): GetEpisodeByNumberUseCase

    @Binds
    abstract fun bindGetOldestSeasonUseCase(getOldestSeasonUseCaseImpl: GetOldestSeasonUseCaseImpl): GetOldestSeasonUseCase

    @Binds
    abstract fun bindGetLastSeasonUseCase(getLastSeasonUseCaseImpl: GetLastSeasonUseCaseImpl): GetLastSeasonUseCase

    @Binds
    abstract fun bindGetLiveTvListUseCase(getLiveTvListUseCaseImpl: GetLiveTvListUseCaseImpl): GetLiveTvListUseCase

    /**
     * Dagger ignores the method name; this binding is keyed only on the GetFirstClipUseCase return
     * type.
     */
    @Binds
    abstract fun getClipForSeriesUseCase(impl: GetFirstClipUseCaseImpl): GetFirstClipUseCase

    @Binds
    abstract fun bindVideoUseCase(impl: GetVideoSessionUseCaseImpl): GetVideoSessionUseCase

    @Binds
    abstract fun bindObserveVideoUseCase(impl: ObserveVideoSessionUseCaseImpl): ObserveVideoSessionUseCase

    @Binds
    abstract fun bindGetEpisodeUseCase(getEpisodeUseCaseImpl: GetEpisodeUseCaseImpl): GetEpisodeUseCase

    @Binds
    abstract fun bindGetCoreModelsFromUrlUseCase(getCoreModelsFromUrlUseCase: GetCoreModelsFromUrlUseCaseImpl): GetCoreModelsFromUrlUseCase

    @Binds
    abstract fun bindGetEpisodeSeriesPairUseCase(getEpisodeSeriesPairUseCaseImpl: GetEpisodeSeriesPairUseCaseImpl): GetEpisodeSeriesPairUseCase

    @Binds
    abstract fun bindGetEpisodeForIndexUseCase(getEpisodeForIndexUseCaseImpl: GetEpisodeForIndexUseCaseImpl): GetEpisodeForIndexUseCase

    /**
     * The WithSingleton annotation becomes part of the key, so injection sites must carry the same
     * annotation to receive this binding. DomainUseCaseViewModelModule binds the same
     * GetOnboardingScreenUseCaseImpl under WithViewModel, and the two annotations are what keep
     * these bindings from colliding. Removing either annotation would make both bindings share one
     * key.
     */
    @WithSingleton
    @Binds
    abstract fun bindGetOnboardingScreenUseCase(onboardingScreenUseCaseImpl: GetOnboardingScreenUseCaseImpl): GetOnboardingScreenUseCase

    @Binds
    abstract fun bindCollectionUseCase(impl: GetCollectionItemsUseCaseImpl): GetCollectionItemsUseCase

    @Binds
    abstract fun bindDeeplinkResolverUseCase(deeplinkResolverUseCaseImpl: DeeplinkResolverUseCaseImpl): DeeplinkResolverUseCase

    @Binds
    abstract fun bindGetTrailerUseCase(impl: GetTrailerUseCaseImpl): GetTrailerUseCase

    @Binds
    abstract fun bindGetPromoItemUseCase(impl: GetPromoItemUseCaseImpl): GetPromoItemUseCase

    /**
     * The type argument is part of Dagger's key, so GetPageItemsUseCase<CoreModel> here and
     * GetPageItemsUseCase<UniversalItem> below are separate bindings. A request with any other
     * type argument matches neither.
     */
    @Binds
    abstract fun bindSimplePageItemsUseCase(impl: GetSimplePageItemsUseCase): GetPageItemsUseCase<CoreModel>

    /**
     * The factory interface is bound here for the whole app. The feed use case itself is bound
     * only in DomainUseCaseActivityRetainedModule, so singleton-level classes can inject the
     * factory but not the use case directly.
     */
    @Binds
    abstract fun bindGetUniversalItemsFeedUseCaseFactory(impl: GetUniversalItemsFeedUseCaseFactoryImpl): GetUniversalItemsFeedUseCaseFactory

    @Binds
    abstract fun bindGetEpisodesFromUrlUseCase(episodesFromUrlUseCaseImpl: GetEpisodesFromUrlUseCaseImpl): GetEpisodesFromUrlUseCase

    @Binds
    abstract fun bindGetNextEpisodeUseCaseProvider(getNextEpisodeUseCaseProviderImpl: GetNextEpisodeUseCaseProviderImpl): GetNextEpisodeUseCaseProvider

    /**
     * The UniversalItem form of GetPageItemsUseCase is backed by the paginated implementation. The
     * CoreModel form above uses the simple page-items implementation.
     */
    @Binds
    abstract fun bindGetPaginatedUniversalItemUseCase(impl: GetPaginatedUniversalItemUseCase): GetPageItemsUseCase<UniversalItem>

    @Binds
    abstract fun bindVideoItemConverter(impl: VideoItemConverterImpl): VideoItemConverter

    /**
     * This binding is keyed on GetScreenUseCase despite the method name; the screen-modules
     * interface gets its own binding next.
     */
    @Binds
    abstract fun bindGetScreenModuleUseCase(screenUseCaseImpl: GetScreenUseCaseImpl): GetScreenUseCase

    @Binds
    abstract fun bindGetScreenModulesUseCase(getScreenModulesUseCaseImpl: GetScreenModulesUseCaseImpl): GetScreenModulesUseCase

    @Binds
    abstract fun bindUpNextUseCase(impl: UpNextUseCaseImpl): UpNextUseCase

    /**
     * GetFirstEpisodeForSeriesUseCase comes from the player API package and is a separate key from
     * GetFirstEpisodeUseCase bound at the top, so the two are injected independently.
     */
    @Binds
    abstract fun getFirstEpisodeForSeriesUseCase(impl: GetFirstEpisodeForSeriesUseCaseImpl): GetFirstEpisodeForSeriesUseCase

    companion object {
        /**
         * This method is unscoped, so Dagger calls it each time a SeasonsRepository is injected.
         * Each caller gets a new instance wrapping the injected StaticEndpointRepository.
         */
        @Provides
        fun provideSeasonsRepository(repository: StaticEndpointRepository): SeasonsRepository {
            return SeasonsRepository(repository)
        }

        /**
         * Unscoped like the method above, so create() runs on every injection of
         * RoadblockScreenProvider. Which provider comes back is decided entirely by the factory.
         */
        @Provides
        fun bindRoadblockScreenProviderStrategy(roadblockScreenProviderFactory: RoadblockScreenProviderFactory): RoadblockScreenProvider {
            return roadblockScreenProviderFactory.create()
        }
    }

    @Binds
    @Singleton
    abstract fun bindRoadblockScreenDataProvider(roadblockScreenDataProvider: RoadblockScreenDataProviderImpl): RoadblockScreenDataProvider
}
