/*
 * Gives fixed values for every developer setting: a LIVE feed, PRODUCTION auth, the API switch,
 * the first configured feed version, and false for every flag and feature check. No preferences
 * are read, so nothing stored by DebugDevSettings affects these results. amazonA9TestModeEnabled
 * is the only member that can be changed, and only in memory on this instance.
 */
package com.quadafen.playplex.settings.dev

import android.content.res.Resources
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.settings.R

open class ProductionDevSettings(val resources: Resources) : DevSettings {

    /**
     * final stops subclasses from overriding it, and private set keeps it false for outside
     * callers.
     */
    final override var isRootedDeviceCheckEnabled = false
        private set

    final override var isDeviceConcurrencyEnabled = false
        private set

    /**
     * The setter is public, but it changes only this instance and is lost when the object is
     * discarded.
     */
    override var amazonA9TestModeEnabled = false

    override fun isPlayerLogEnable(): Boolean = false

    override val feedType: ApiType
        get() = ApiType.LIVE

    override val authEnvironment: AuthEnvironment
        get() = AuthEnvironment.PRODUCTION

    override val liveTVForAllUsersStatus: ApiSwitchOptions
        get() = ApiSwitchOptions.API

    override val feedVersion: String
        get() = resources.getStringArray(R.array.config_feeds_api_versions)[0]

    override fun isKidsModeEnabled(defaultValue: Boolean): Boolean {
        // defaultValue is ignored, so the feature stays off whatever fallback the caller passes,
        // as in every check below.
        return false
    }

    override fun isSearchServiceEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isAccountSettingsEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isKidsModeJrEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isAppChannelEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isPlayNextChannelEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isTvAppSearchEnabled(defaultValue: Boolean): Boolean {
        return false
    }

    override fun isVoiceControlsEnabled(defaultValue: Boolean): Boolean {
        return false
    }
}
