package com.ralleria.android.neutron.core.splash

import android.content.Intent

/**
 * Reads parameters that the launching intent carries before start-up runs. Production builds
 * ignore them.
 */
interface LaunchParametersHandler {
    fun handleLaunchParameters(intent: Intent) = Unit
}
