/*
 * Starts up with the Application and can later be switched on or off through setEnabled.
 */
package com.ralleria.android.neutron.modulesapi.adjust

import android.app.Application

interface AdjustInitializer {
    fun init(app: Application)
    fun setEnabled(enabled: Boolean)
}
