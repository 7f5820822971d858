/*
 * Each overridden text, string, quantity and array lookup runs through withFallback, which calls
 * the primary Resources and, on any exception, logs it at debug level and repeats the same call on
 * the fallback. The superclass is built from the primary's assets, display metrics and
 * configuration, so lookups that are not overridden use those directly.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.res.Resources
import timber.log.Timber

/**
 * [Resources] that retries a failed text or string lookup on lazily provided fallback resources.
 */
class WorkaroundResources(
    private val resources: Resources,
    lazyFallbackResources: () -> Resources
) : Resources(resources.assets, resources.displayMetrics, resources.configuration) {

    /**
     * Resolved on the first failed lookup; if the primary never throws, the provider is never
     * invoked.
     */
    private val fallbackResources: Resources by lazy(lazyFallbackResources)

    /**
     * Runs the lookup as an extension on the primary; an exception thrown by the fallback reaches
     * the caller without being logged.
     */
    private fun <T> withFallback(resourcesMethod: Resources.() -> T): T {
        return try {
            resources.resourcesMethod()
        } catch (e: Exception) {
            Timber.d(e)
            fallbackResources.resourcesMethod()
        }
    }

    override fun getText(id: Int): CharSequence =
        withFallback { getText(id) }

    /**
     * Calls the overridden getText(id), so the fallback is tried before def is returned; only
     * NotFoundException yields def.
     */
    override fun getText(id: Int, def: CharSequence): CharSequence =
        try {
            getText(id)
        } catch (_: NotFoundException) {
            def
        }

    override fun getString(id: Int): String =
        withFallback { getString(id) }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence =
        withFallback { getQuantityText(id, quantity) }

    override fun getQuantityString(id: Int, quantity: Int): String =
        withFallback { getQuantityString(id, quantity) }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        withFallback { getQuantityString(id, quantity, *formatArgs) }

    override fun getStringArray(id: Int): Array<String> =
        withFallback { getStringArray(id) }

    override fun getTextArray(id: Int): Array<CharSequence> =
        withFallback { getTextArray(id) }
}
