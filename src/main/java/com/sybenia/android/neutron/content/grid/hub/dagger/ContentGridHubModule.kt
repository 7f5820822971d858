/*
 * Binds the two page-data factory interfaces to their implementations in the application-wide
 * component, so any injection site can ask for the interface.
 */
package com.sybenia.android.neutron.content.grid.hub.dagger

import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseEdenPageDataFactoryImpl
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubEdenPageDataFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ContentGridHubModule {

    @Binds
    abstract fun bindContentGridHubEdenPageDataFactory(
        impl: ContentGridHubEdenPageDataFactoryImpl
    ): ContentGridHubEdenPageDataFactory

    @Binds
    abstract fun bindBrowseEdenPageDataFactory(impl: BrowseEdenPageDataFactoryImpl): BrowseEdenPageDataFactory
}
