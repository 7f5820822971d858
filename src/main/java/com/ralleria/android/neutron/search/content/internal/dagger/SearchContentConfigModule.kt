/*
 * Exposes the computed search configuration to the singleton Hilt graph.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.content.internal.config.SearchConfigProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
class SearchContentConfigModule {
    /**
     * This binding is unscoped, so each injection calls provideConfig again and reads the current
     * flag and remote configuration.
     */
    @Provides
    fun provideSearchConfig(searchConfigProvider: SearchConfigProvider): SearchConfig =
        searchConfigProvider.provideConfig()
}
