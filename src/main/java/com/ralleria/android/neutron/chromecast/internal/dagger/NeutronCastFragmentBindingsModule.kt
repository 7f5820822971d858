package com.ralleria.android.neutron.chromecast.internal.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralleria.android.neutron.chromecast.internal.CastEventsViewModelImpl
import com.ralleria.android.neutron.chromecast.internal.SnackbarExceptionHandlerImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object NeutronCastFragmentBindingsModule {

    @Provides
    fun provideSnackbarExceptionHandler(fragment: Fragment): SnackbarExceptionHandler =
        SnackbarExceptionHandlerImpl(fragment)

    /**
     * One view model for the activity, so every screen in it shows the same cast errors once.
     */
    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideCastEventsViewModelProvider(fragment: Fragment) =
        ExternalViewModelProvider<CastEventsViewModel> {
            fragment.activityViewModels<CastEventsViewModelImpl>().value
        }
}
