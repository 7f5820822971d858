/*
 * Combines the player, channel, search, voice-control, account and ad test-mode developer settings
 * with app-level ones into one contract. DebugDevSettings backs the members with
 * SharedPreferences, while ProductionDevSettings returns fixed values, so callers read the same
 * members whichever implementation is bound.
 */
package com.quadafen.playplex.settings.dev

import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.config.dev.TvAccountDevSettings
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings
import com.quadafen.playplex.config.dev.TvVoiceControlsDevSettings

interface DevSettings : PlayerDevSettings, ChannelsDevSettings, TvAppSearchDevSettings,
    TvVoiceControlsDevSettings, TvAccountDevSettings, AmazonA9DevSettings {
    val isRootedDeviceCheckEnabled: Boolean
    val isDeviceConcurrencyEnabled: Boolean
    /**
     * The false default is inherited by every override, and callers pass their own fallback for
     * when no value is stored.
     */
    fun isSearchServiceEnabled(defaultValue: Boolean = false): Boolean
    /**
     * Nullable here, although ProductionDevSettings narrows it to a non-null ApiType.
     */
    val feedType: ApiType?
    val authEnvironment: AuthEnvironment
    val liveTVForAllUsersStatus: ApiSwitchOptions
    fun isKidsModeEnabled(defaultValue: Boolean): Boolean
    fun isKidsModeJrEnabled(defaultValue: Boolean): Boolean
    val feedVersion: String
}
