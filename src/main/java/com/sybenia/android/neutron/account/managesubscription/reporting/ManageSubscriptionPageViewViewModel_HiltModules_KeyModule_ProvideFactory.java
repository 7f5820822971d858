/*
 * Supplies Dagger with the String returned by
 * ManageSubscriptionPageViewViewModel_HiltModules.KeyModule.provide() and rejects a null result.
 * The factory holds no state, so create() hands out one shared instance.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if provide() returned null, so
        // get() never yields null.
        return Preconditions.checkNotNullFromProvides(ManageSubscriptionPageViewViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
