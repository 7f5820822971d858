/*
 * Supplies each ViewModel with the DeviceConcurrencyInitiatedScreen read from its own
 * SavedStateHandle, so ViewModel-scoped classes can inject it directly.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent because Hilt binds SavedStateHandle only in that component.
 */
@Module
@InstallIn(ViewModelComponent::class)
class DeviceConcurrencyViewModelModule {

    @Provides
    fun provideDeviceConcurrencyInitiatedScreen(savedStateHandle: SavedStateHandle): DeviceConcurrencyInitiatedScreen =
        savedStateHandle.get<DeviceConcurrencyInitiatedScreen>()
}
