/*
 * Sets the two fields that BasePremiumSettingsFragment declares: a settings navigation controller
 * and a PremiumAuthEventEventObserver. The constructor and create keep one Provider per field.
 * injectMembers fetches from both Providers and routes each value through a static setter. Because
 * the target type is BasePremiumSettingsFragment, any instance of that type, including a subclass,
 * can be passed in, but only these two fields are touched.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main;

import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAuthEventEventObserver;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePremiumSettingsFragment_MembersInjector implements MembersInjector<BasePremiumSettingsFragment> {
    private final Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider;

    private final Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider;

    public BasePremiumSettingsFragment_MembersInjector(
            Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
            Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider) {
        this.premiumSettingsNavigationControllerProvider = premiumSettingsNavigationControllerProvider;
        this.premiumAuthEventEventObserverProvider = premiumAuthEventEventObserverProvider;
    }

    public static MembersInjector<BasePremiumSettingsFragment> create(
            Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
            Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider) {
        return new BasePremiumSettingsFragment_MembersInjector(premiumSettingsNavigationControllerProvider, premiumAuthEventEventObserverProvider);
    }

    /**
     * This setter is static, so the same write can be done without building an injector or a
     * Provider.
     */
    public static void injectPremiumSettingsNavigationController(BasePremiumSettingsFragment instance,
            PremiumSettingsNavigationController premiumSettingsNavigationController) {
        instance.premiumSettingsNavigationController = premiumSettingsNavigationController;
    }

    public static void injectPremiumAuthEventEventObserver(BasePremiumSettingsFragment instance,
            PremiumAuthEventEventObserver premiumAuthEventEventObserver) {
        instance.premiumAuthEventEventObserver = premiumAuthEventEventObserver;
    }

    /**
     * The navigation controller is assigned first and the observer second. Nothing here registers
     * or starts the observer; it is only stored in the field.
     */
    @Override
    public void injectMembers(BasePremiumSettingsFragment instance) {
        injectPremiumSettingsNavigationController(instance, premiumSettingsNavigationControllerProvider.get());
        injectPremiumAuthEventEventObserver(instance, premiumAuthEventEventObserverProvider.get());
    }
}
