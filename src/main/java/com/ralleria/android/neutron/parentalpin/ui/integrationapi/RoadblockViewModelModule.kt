/*
 * Supplies the roadblock screen's view model with its navigation argument, read from the saved
 * state handle, and with a new toast data factory on each request.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory
import com.ralleria.android.neutron.parentalpin.ui.internal.toast.ParentalPinToastDataFactoryImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
internal class RoadblockViewModelModule {

    @Provides
    fun provideRoadblockArgument(savedStateHandle: SavedStateHandle): RoadblockArgument {
        // The imported get extension takes no key here; its type argument is inferred as
        // RoadblockArgument from the return type.
        return savedStateHandle.get()
    }

    /**
     * Unscoped, so each injection point gets its own ParentalPinToastDataFactoryImpl.
     */
    @Provides
    fun provideParentalPinToastDataFactory(): ParentalPinToastDataFactory = ParentalPinToastDataFactoryImpl()
}
