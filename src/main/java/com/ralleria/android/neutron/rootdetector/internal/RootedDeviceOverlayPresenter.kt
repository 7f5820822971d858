package com.ralleria.android.neutron.rootdetector.internal

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep

/**
 * Starts with the application and warns the user, over any screen, while the device is rooted.
 */
interface RootedDeviceOverlayPresenter : AppScopeInitializer, PostInitializationStep
