/*
 * Fills PremiumAccountFragment's navigationController field with a value pulled from a stored
 * Provider. The constructor and create only keep the Provider, and injectMembers does the fetch.
 * The write itself is delegated to the static injectNavigationController, which a caller can also
 * use directly to set a chosen controller without any Provider.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account;

import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsAccountNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAccountFragment_MembersInjector implements MembersInjector<PremiumAccountFragment> {
    private final Provider<PremiumSettingsAccountNavigationController> navigationControllerProvider;

    public PremiumAccountFragment_MembersInjector(
            Provider<PremiumSettingsAccountNavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<PremiumAccountFragment> create(
            Provider<PremiumSettingsAccountNavigationController> navigationControllerProvider) {
        return new PremiumAccountFragment_MembersInjector(navigationControllerProvider);
    }

    @Override
    public void injectMembers(PremiumAccountFragment instance) {
        injectNavigationController(instance, navigationControllerProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null controller is stored as given.
     */
    public static void injectNavigationController(PremiumAccountFragment instance,
            PremiumSettingsAccountNavigationController navigationController) {
        instance.navigationController = navigationController;
    }
}
