package com.ralleria.android.neutron.dagger

import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.reporting.scrollreporting.HomeScreenScrollMeasurementDataHandlerImpl
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * What the home screen's view models (BindableHomeViewModel, SeeAllViewModel) and their
 * ModuleViewModelFactory take.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class HomeViewModelModule {

    /**
     * One handler per view model, so the home view model and the module view models it creates
     * measure the same scroll.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindHomeScreenScrollMeasurementDataHandler(
        impl: HomeScreenScrollMeasurementDataHandlerImpl
    ): HomeScreenScrollMeasurementDataHandler

    companion object {
        /**
         * The factory shares this pool among the lists of the modules it creates.
         */
        @Provides
        fun provideRecyclerViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    }
}
