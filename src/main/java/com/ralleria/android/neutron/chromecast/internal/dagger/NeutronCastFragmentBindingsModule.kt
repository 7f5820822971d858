/*
 * Binds the snackbar exception handler in the Hilt fragment component, building it around the
 * fragment that the component belongs to.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.chromecast.internal.SnackbarExceptionHandlerImpl
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object NeutronCastFragmentBindingsModule {

    /**
     * This binding is not scoped, so each injection inside the fragment builds a new handler that
     * wraps the same fragment.
     */
    @Provides
    fun provideSnackbarExceptionHandler(fragment: Fragment): SnackbarExceptionHandler =
        SnackbarExceptionHandlerImpl(fragment)
}
