/*
 * Makes the module's provideSwitchProfileViewModelProvider binding available to Dagger as an
 * ExternalViewModelProvider<SwitchProfileViewModel>. Each factory keeps a module instance and a
 * Provider<Fragment>. Every get() resolves the Fragment and delegates to the static method, which
 * forwards to the module and refuses a null result.
 */
package com.sybenia.android.neutron.account.profiles.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProfilesFragmentModule_ProvideSwitchProfileViewModelProviderFactory implements Factory<ExternalViewModelProvider<SwitchProfileViewModel>> {
    private final AccountProfilesFragmentModule module;

    private final Provider<Fragment> fragmentProvider;

    public AccountProfilesFragmentModule_ProvideSwitchProfileViewModelProviderFactory(
            AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ExternalViewModelProvider<SwitchProfileViewModel> get() {
        // A new Fragment lookup happens on every call, so the module always receives the fragment
        // that is current when get() runs.
        return provideSwitchProfileViewModelProvider(module, fragmentProvider.get());
    }

    public static AccountProfilesFragmentModule_ProvideSwitchProfileViewModelProviderFactory create(
            AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
        return new AccountProfilesFragmentModule_ProvideSwitchProfileViewModelProviderFactory(module, fragmentProvider);
    }

    public static ExternalViewModelProvider<SwitchProfileViewModel> provideSwitchProfileViewModelProvider(
            AccountProfilesFragmentModule instance, Fragment fragment) {
        // A null from the module raises NullPointerException here rather than reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideSwitchProfileViewModelProvider(fragment));
    }
}
