/*
 * Hilt factory that hands out the String key returned by
 * ManageDevicesViewModel_HiltModules.KeyModule.provide(), through one shared instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.managedevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null key.
        return Preconditions.checkNotNullFromProvides(ManageDevicesViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        /**
         * Built when this holder class is initialized, which the JVM does once on the first
         * create() call, so every caller gets the same object.
         */
        private static final ManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
