/*
 * Hilt module in the activity component. It binds the update-overlay navigator factory and the
 * store navigator interfaces to these implementations for every activity-scoped injection.
 */
package com.zalravio.android.neutron.app.update.integrationapi

import com.ralleria.android.neutron.modulesapi.update.StoreNavigator
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface UpdateOverlayActivityModule {

    @Binds
    fun bindUpdateOverlayNavigatorFactory(impl: UpdateOverlayNavigatorFactoryImpl): UpdateOverlayNavigatorFactory

    @Binds
    fun bindStoreNavigator(impl: AppStoreNavigator): StoreNavigator
}
