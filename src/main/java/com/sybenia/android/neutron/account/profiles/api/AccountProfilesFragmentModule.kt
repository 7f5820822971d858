/*
 * Hilt module in the fragment component that exposes the internal current-profile and
 * switch-profile view models under their public interface types, through providers tagged for
 * fragment scope.
 */
package com.sybenia.android.neutron.account.profiles.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl
import com.sybenia.android.neutron.account.profiles.internal.SwitchProfileViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AccountProfilesFragmentModule {
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    fun provideCurrentProfileViewModelProvider(fragment: Fragment): ExternalViewModelProvider<CurrentProfileViewModel> {
        // The lambda defers the lookup: the view model is fetched from the fragment's
        // ViewModelStore only when the provider is invoked, so it must run once the fragment is
        // attached, and repeated calls return the instance that store already holds.
        return ExternalViewModelProvider {
            fragment.viewModels<CurrentProfileViewModelImpl>().value
        }
    }

    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    fun provideSwitchProfileViewModelProvider(fragment: Fragment): ExternalViewModelProvider<SwitchProfileViewModel> {
        // Same deferred lookup as above, keyed by SwitchProfileViewModelImpl.
        return ExternalViewModelProvider {
            fragment.viewModels<SwitchProfileViewModelImpl>().value
        }
    }
}
