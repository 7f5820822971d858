/*
 * Exposes the fragment module's provideCurrentProfileViewModelProvider binding to Dagger as an
 * ExternalViewModelProvider<CurrentProfileViewModel>. A factory pairs a module instance with a
 * Provider<Fragment>. Each get() fetches the Fragment and passes both to the static method, which
 * calls the module and rejects a null result.
 */
package com.sybenia.android.neutron.account.profiles.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProfilesFragmentModule_ProvideCurrentProfileViewModelProviderFactory implements Factory<ExternalViewModelProvider<CurrentProfileViewModel>> {
    private final AccountProfilesFragmentModule module;

    private final Provider<Fragment> fragmentProvider;

    public AccountProfilesFragmentModule_ProvideCurrentProfileViewModelProviderFactory(
            AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ExternalViewModelProvider<CurrentProfileViewModel> get() {
        // The Fragment is fetched at call time, so the result is tied to whichever fragment the
        // provider supplies at that moment.
        return provideCurrentProfileViewModelProvider(module, fragmentProvider.get());
    }

    public static AccountProfilesFragmentModule_ProvideCurrentProfileViewModelProviderFactory create(
            AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
        return new AccountProfilesFragmentModule_ProvideCurrentProfileViewModelProviderFactory(module, fragmentProvider);
    }

    public static ExternalViewModelProvider<CurrentProfileViewModel> provideCurrentProfileViewModelProvider(
            AccountProfilesFragmentModule instance, Fragment fragment) {
        // Throws NullPointerException when the module method returns null, instead of passing null
        // on.
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentProfileViewModelProvider(fragment));
    }
}
