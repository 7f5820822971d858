/*
 * Hands PremiumLegalFragment a PolicyTitlesViewModelProvider and a navigation controller. Both
 * come from Providers stored at construction. injectMembers reads each one and writes it into the
 * fragment through its static setter, first the PolicyTitlesViewModelProvider and then the
 * navigation controller.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal;

import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumLegalNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumLegalFragment_MembersInjector implements MembersInjector<PremiumLegalFragment> {
    /**
     * This is a javax.inject Provider whose get() returns the PolicyTitlesViewModelProvider object
     * that the fragment keeps. Nothing in this class calls into that object.
     */
    private final Provider<PolicyTitlesViewModelProvider> policyTitlesViewModelProvider;

    private final Provider<PremiumLegalNavigationController> navigationControllerProvider;

    public PremiumLegalFragment_MembersInjector(
            Provider<PolicyTitlesViewModelProvider> policyTitlesViewModelProvider,
            Provider<PremiumLegalNavigationController> navigationControllerProvider) {
        this.policyTitlesViewModelProvider = policyTitlesViewModelProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<PremiumLegalFragment> create(
            Provider<PolicyTitlesViewModelProvider> policyTitlesViewModelProvider,
            Provider<PremiumLegalNavigationController> navigationControllerProvider) {
        return new PremiumLegalFragment_MembersInjector(policyTitlesViewModelProvider, navigationControllerProvider);
    }

    public static void injectPolicyTitlesViewModelProvider(PremiumLegalFragment instance,
            PolicyTitlesViewModelProvider policyTitlesViewModelProvider) {
        instance.policyTitlesViewModelProvider = policyTitlesViewModelProvider;
    }

    public static void injectNavigationController(PremiumLegalFragment instance,
            PremiumLegalNavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    /**
     * Each invocation calls both get() methods again, so after a successful call the fragment
     * holds whatever the Providers returned at that moment.
     */
    @Override
    public void injectMembers(PremiumLegalFragment instance) {
        injectPolicyTitlesViewModelProvider(instance, policyTitlesViewModelProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
    }
}
