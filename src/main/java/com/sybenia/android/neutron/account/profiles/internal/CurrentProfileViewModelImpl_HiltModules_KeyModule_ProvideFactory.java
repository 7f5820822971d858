/*
 * Exposes the String from CurrentProfileViewModelImpl_HiltModules.KeyModule.provide() as a Dagger
 * Factory, and shares one factory instance because it holds no state.
 */
package com.sybenia.android.neutron.account.profiles.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CurrentProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CurrentProfileViewModelImpl_HiltModules.KeyModule.provide());
    }

    /**
     * The holder idiom builds INSTANCE only when create() first touches this class, and JVM class
     * initialization makes that happen once across threads.
     */
    private static final class InstanceHolder {
        private static final CurrentProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory();
    }
}
