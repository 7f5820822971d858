/*
 * Exposes the String from SwitchProfileViewModelImpl_HiltModules.KeyModule.provide() as a Dagger
 * Factory whose get() delegates to the static provide().
 */
package com.sybenia.android.neutron.account.profiles.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so neither provide() nor get() ever hands back null.
        return Preconditions.checkNotNullFromProvides(SwitchProfileViewModelImpl_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory();
    }
}
