/*
 * Hilt module in the singleton component that supplies RelatedTrayConfigImpl wherever a
 * RelatedTrayConfig is injected.
 */
package com.ralleria.android.neutron.related.video.internal

import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RelatedVideoModule {

    @Binds
    fun bindRelatedTrayConfig(impl: RelatedTrayConfigImpl): RelatedTrayConfig
}
