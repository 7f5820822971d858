/*
 * Provides the Compose UiResources for the singleton graph from PaladinResources, selected by a
 * fixed key. The provider is unscoped, so the lookup runs on every injection.
 */
package com.ralleria.android.neutron.grownups.di

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinResources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ComposeResourcesModule {

    @Provides
    fun provideComposePaladinResources(): UiResources = PaladinResources.getPaladinUiResources(
        "nickJrUs"
    )
}
