/*
 * Exposes the String from ProfilePickerPageViewViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory, and get() and the static provide() return the same value.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePickerPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProfilePickerPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ProfilePickerPageViewViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is created lazily on the first create() call, and the class-initialization lock
     * keeps it to one object even when several threads call create() at once.
     */
    private static final class InstanceHolder {
        private static final ProfilePickerPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePickerPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
