/*
 * Hilt fragment module exposing the provider branding view model and the store navigation
 * controller through their public interfaces, keeping the internal implementations out of callers'
 * types. The view model provider is lazy and only builds or reuses the fragment's
 * MvpdBrandingViewModelImpl when asked.
 */
package com.ralleria.android.neutron.mvpd.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.ralleria.android.neutron.mvpd.internal.MvpdBrandingViewModelImpl
import com.ralleria.android.neutron.mvpd.internal.MvpdStoreNavigationControllerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class MvpdBrandingFragmentModule {

    /**
     * Each call builds a fresh viewModels() delegate, but its value comes from the fragment's
     * ViewModelStore, so repeated calls return the same instance while the fragment lives.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    fun provideMvpdBrandingViewModelProvider(fragment: Fragment): ExternalViewModelProvider<MvpdBrandingViewModel> =
        ExternalViewModelProvider { fragment.viewModels<MvpdBrandingViewModelImpl>().value }

    @Provides
    internal fun provideMvpdStoreNavigationController(impl: MvpdStoreNavigationControllerImpl): MvpdStoreNavigationController = impl
}
