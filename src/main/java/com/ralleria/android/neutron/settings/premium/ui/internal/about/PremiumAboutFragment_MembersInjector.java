/*
 * Sets a PremiumAboutFragment's navigation-controller field from a Provider held since
 * construction. create and the constructor only store the Provider, so nothing is fetched until
 * injectMembers runs. That call invokes get() once and hands the result to the static
 * injectPremiumAboutNavigationController, which is the single place that writes the field.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.about;

import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAboutNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAboutFragment_MembersInjector implements MembersInjector<PremiumAboutFragment> {
    private final Provider<PremiumAboutNavigationController> premiumAboutNavigationControllerProvider;

    public PremiumAboutFragment_MembersInjector(
            Provider<PremiumAboutNavigationController> premiumAboutNavigationControllerProvider) {
        this.premiumAboutNavigationControllerProvider = premiumAboutNavigationControllerProvider;
    }

    public static MembersInjector<PremiumAboutFragment> create(
            Provider<PremiumAboutNavigationController> premiumAboutNavigationControllerProvider) {
        return new PremiumAboutFragment_MembersInjector(
                premiumAboutNavigationControllerProvider);
    }

    /**
     * Each call fetches from the Provider again, so injecting the same fragment twice overwrites
     * the field with whatever the second get() returns.
     */
    @Override
    public void injectMembers(PremiumAboutFragment instance) {
        injectPremiumAboutNavigationController(instance, premiumAboutNavigationControllerProvider.get());
    }

    public static void injectPremiumAboutNavigationController(PremiumAboutFragment instance,
            PremiumAboutNavigationController premiumAboutNavigationController) {
        instance.premiumAboutNavigationController = premiumAboutNavigationController;
    }
}
