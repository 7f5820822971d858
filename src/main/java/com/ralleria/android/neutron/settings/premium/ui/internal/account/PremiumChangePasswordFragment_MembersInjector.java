/*
 * Gives PremiumChangePasswordFragment its navigation controller. The Provider passed to create or
 * to the constructor is held, and each injectMembers call reads it once and assigns the result
 * through the static injectNavigationController.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account;

import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumChangePasswordNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumChangePasswordFragment_MembersInjector implements MembersInjector<PremiumChangePasswordFragment> {
    private final Provider<PremiumChangePasswordNavigationController> navigationControllerProvider;

    public PremiumChangePasswordFragment_MembersInjector(
            Provider<PremiumChangePasswordNavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<PremiumChangePasswordFragment> create(
            Provider<PremiumChangePasswordNavigationController> navigationControllerProvider) {
        return new PremiumChangePasswordFragment_MembersInjector(navigationControllerProvider);
    }

    /**
     * A null instance fails only after get() has already run, because the Provider is called while
     * building the argument and the field write then throws NullPointerException.
     */
    @Override
    public void injectMembers(PremiumChangePasswordFragment instance) {
        injectNavigationController(instance, navigationControllerProvider.get());
    }

    public static void injectNavigationController(PremiumChangePasswordFragment instance,
            PremiumChangePasswordNavigationController navigationController) {
        instance.navigationController = navigationController;
    }
}
