/*
 * Starts Braze with the Application, and setEnabled switches it on or off.
 */
package com.ralleria.android.neutron.modulesapi.braze

import android.app.Application

interface BrazeInitializer {
    fun init(application: Application)
    fun setEnabled(enabled: Boolean)
}
