/*
 * Declares singleton-component Hilt bindings for the search content feature. Each @Binds method
 * maps a module-api interface to its internal implementation, and the companion builds the
 * recent-search repository by hand. The bound implementations are created through their own
 * injectable constructors. SearchViewModelModule later chooses between the completed and
 * kids-compliant report mappers.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.search.content.internal.SearchDeeplinkDestinationFactoryImpl
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.modulesapi.search.AbandonedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.KidsCompliantSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao
import com.ralleria.android.neutron.search.content.internal.reporting.SearchSharedStatePublisherImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.AbandonedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.CompletedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.ConvertedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.KidsCompliantSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SearchInternalModule {
    @Binds
    fun bindSearchSharedStatePublisher(searchSharedStatePublisherImpl: SearchSharedStatePublisherImpl): SearchSharedState.Publisher

    @Binds
    fun bindKidsCompletedSearchReportMapper(kidsCompliantSearchReportMapperImpl: KidsCompliantSearchReportMapperImpl): KidsCompliantSearchReportMapper

    /**
     * Both the completed and the kids-compliant mappers stay bound, so the per-ViewModel module
     * can pick either one from SearchConfig.
     */
    @Binds
    fun bindCompletedSearchReportMapper(completedSearchReportMapperImpl: CompletedSearchReportMapperImpl): CompletedSearchReportMapper

    @Binds
    fun bindAbandonedSearchReportMapper(abandonedSearchReportMapperImpl: AbandonedSearchReportMapperImpl): AbandonedSearchReportMapper

    @Binds
    fun bindSearchDeeplinkDestinationFactory(impl: SearchDeeplinkDestinationFactoryImpl): SearchDeeplinkDestinationFactory

    @Binds
    fun bindConvertedSearchReportMapper(convertedSearchReportMapperImpl: ConvertedSearchReportMapperImpl): ConvertedSearchReportMapper

    companion object {
        /**
         * Singleton scope keeps one repository for the whole application component, built from the
         * dao and the current-time provider.
         */
        @Singleton
        @Provides
        fun provideRecentSearchRepository(
            recentSearchDao: RecentSearchDao,
            timeProvider: CurrentTimeProvider
        ): RecentSearchRepository =
            RecentSearchRepositoryImpl(recentSearchDao, timeProvider)
    }
}
