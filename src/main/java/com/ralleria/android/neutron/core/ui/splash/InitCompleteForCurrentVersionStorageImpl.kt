/*
 * Stores, per app version, whether initialization has completed, as a boolean in
 * SharedPreferences. The key ends with the version name, so "complete_initialization_" plus
 * version "2.3.0" gives "complete_initialization_2.3.0". After an update, a new key is read that
 * defaults to false until markCompleteInitialization is called again. Nothing here removes older
 * versions' keys.
 */
package com.ralleria.android.neutron.core.ui.splash

import android.content.SharedPreferences
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitCompleteForCurrentVersionStorage
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import javax.inject.Inject

class InitCompleteForCurrentVersionStorageImpl @Inject constructor(
    override val sharedPreferences: SharedPreferences,
    appLocalConfig: AppLocalConfig
) : SharedPreferencesHolder,
    InitCompleteForCurrentVersionStorage {

    /**
     * The key is fixed at construction from the current version name. Reads and writes go through
     * the delegate to sharedPreferences.
     */
    private var hasCompleteInitialization by sharedPref(
        KEY_COMPLETE_INITIALIZATION + appLocalConfig.appVersionName,
        false
    )

    internal fun markCompleteInitialization() {
        hasCompleteInitialization = true
    }

    override fun hasCompleteInitialization(): Boolean {
        return hasCompleteInitialization
    }

    companion object {
        private const val KEY_COMPLETE_INITIALIZATION = "complete_initialization_"
    }

}
