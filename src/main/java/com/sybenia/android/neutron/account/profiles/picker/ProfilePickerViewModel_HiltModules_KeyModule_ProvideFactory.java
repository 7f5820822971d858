/*
 * Exposes the String from ProfilePickerViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory, and create() returns one shared instance because the factory holds no state.
 */
package com.sybenia.android.neutron.account.profiles.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Calls the module method again on each invocation and throws a NullPointerException
        // rather than passing a null value on.
        return Preconditions.checkNotNullFromProvides(ProfilePickerViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
