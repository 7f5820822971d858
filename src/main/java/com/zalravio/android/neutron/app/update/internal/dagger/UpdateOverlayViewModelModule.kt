/*
 * Supplies the UpdateConfig that UpdateOverlayViewModel needs, scoped to the ViewModel component.
 */
package com.zalravio.android.neutron.app.update.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class UpdateOverlayViewModelModule {

    /**
     * Reads the config from the ViewModel's SavedStateHandle through the commons get() extension,
     * so the overlay shows whatever config was stored there.
     */
    @Provides
    fun provideUpdateConfig(savedStateHandle: SavedStateHandle): UpdateConfig = savedStateHandle.get()
}
