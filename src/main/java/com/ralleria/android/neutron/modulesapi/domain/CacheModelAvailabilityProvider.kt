/*
 * Answers synchronously whether a cached model is available.
 */
package com.ralleria.android.neutron.modulesapi.domain

interface CacheModelAvailabilityProvider {
    fun isCachedModelAvailable(): Boolean
}
