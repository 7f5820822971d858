/*
 * Ties a status bar setting to one Activity class; isForActivity compares KClass values for
 * equality, and the title and color keep the interface's null defaults.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.app.Activity
import kotlin.reflect.KClass

data class FlavorUiConfigurableDelegate(
    private val activityClass: KClass<out Activity>,
    override val isRespectingStatusBarConfig: Boolean = true
) : FlavorUiConfigurable {
    fun isForActivity(activityClass: KClass<out Activity>): Boolean {
        return this.activityClass == activityClass
    }
}
