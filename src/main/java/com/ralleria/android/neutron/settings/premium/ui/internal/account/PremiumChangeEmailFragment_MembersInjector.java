/*
 * Supplies PremiumChangeEmailFragment with a KeyboardManager and a navigation controller, each
 * read from its own Provider kept since construction. injectMembers calls get() on both Providers
 * and passes each result to a static setter. Those setters can also be called alone, to set one
 * field by hand without a Provider.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumChangeEmailNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumChangeEmailFragment_MembersInjector implements MembersInjector<PremiumChangeEmailFragment> {
    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<PremiumChangeEmailNavigationController> navigationControllerProvider;

    public PremiumChangeEmailFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider,
            Provider<PremiumChangeEmailNavigationController> navigationControllerProvider) {
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<PremiumChangeEmailFragment> create(
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<PremiumChangeEmailNavigationController> navigationControllerProvider) {
        return new PremiumChangeEmailFragment_MembersInjector(keyboardManagerProvider, navigationControllerProvider);
    }

    public static void injectKeyboardManager(PremiumChangeEmailFragment instance,
            KeyboardManager keyboardManager) {
        instance.keyboardManager = keyboardManager;
    }

    public static void injectNavigationController(PremiumChangeEmailFragment instance,
            PremiumChangeEmailNavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    /**
     * The order is fixed: the keyboard manager is fetched and assigned before the navigation
     * controller is fetched. If the second get() throws, the fragment is left with only
     * keyboardManager set.
     */
    @Override
    public void injectMembers(PremiumChangeEmailFragment instance) {
        injectKeyboardManager(instance, keyboardManagerProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
    }
}
