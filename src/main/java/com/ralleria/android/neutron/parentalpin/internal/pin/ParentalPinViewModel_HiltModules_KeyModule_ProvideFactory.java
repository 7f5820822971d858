/*
 * Hilt factory returning the String key from ParentalPinViewModel_HiltModules.KeyModule.provide(),
 * shared as a single instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Each get() calls the module again rather than caching, and goes through the same null
        // check as provide().
        return provide();
    }

    public static ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(ParentalPinViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        /**
         * Created once, on the first create() call, by the JVM's one-time class initialization.
         */
        private static final ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
