package com.ralleria.android.neutron.core

/**
 * Starts leak detection where the build carries it.
 */
interface LeakCanaryInitializer {
    fun initLeakCanary()
}
