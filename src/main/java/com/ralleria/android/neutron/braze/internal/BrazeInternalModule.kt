/*
 * Binds BrazeInitializerImpl as the BrazeInitializer for the whole app.
 */
package com.ralleria.android.neutron.braze.internal

import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface BrazeInternalModule {

    /**
     * A Binds method has no body; every request for BrazeInitializer receives
     * BrazeInitializerImpl.
     */
    @Binds
    fun bindBrazeInitializer(impl: BrazeInitializerImpl): BrazeInitializer
}
