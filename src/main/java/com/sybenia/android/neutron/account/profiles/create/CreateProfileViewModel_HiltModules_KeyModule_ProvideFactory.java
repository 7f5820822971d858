/*
 * Hands Dagger the String returned by CreateProfileViewModel_HiltModules.KeyModule.provide(), with
 * null rejected.
 */
package com.sybenia.android.neutron.account.profiles.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no state, so every create() returns the one instance that is built
        // lazily when InstanceHolder is first loaded.
        return CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null from provide() raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CreateProfileViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
