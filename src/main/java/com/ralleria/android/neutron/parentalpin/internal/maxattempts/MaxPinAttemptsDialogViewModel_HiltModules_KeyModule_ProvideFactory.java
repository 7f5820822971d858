/*
 * Hilt factory that supplies the String key from
 * MaxPinAttemptsDialogViewModel_HiltModules.KeyModule.provide() via a single lazily built
 * instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.maxattempts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaxPinAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MaxPinAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException instead
        // of passing null on.
        return Preconditions.checkNotNullFromProvides(MaxPinAttemptsDialogViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized only on first access from create(), so the instance is
         * made once and shared.
         */
        private static final MaxPinAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaxPinAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
