package com.sybenia.android.neutron.deviceconcurrency.ui.internal.dagger

import javax.inject.Qualifier

/**
 * Marks the error delegate of the device list screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceListErrorDelegate
