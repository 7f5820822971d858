/*
 * Holds developer and debug overrides as properties, each bound to a named preference key. It
 * implements the module override interfaces so that each feature reads its override from this one
 * object. Most flags default to false, while country code, tablet landscape orientation and
 * picture-in-picture take their defaults from the flavor configuration. Two flags are nullable and
 * have no default. The auth environment is derived from the feed type when one is set, and the
 * logs and channel queries answer from the stored overrides.
 */
package com.ralleria.android.neutron.core.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.ralleria.android.neutron.modulesapi.auth.ShowCardsWelcomeScreenOverrider
import com.ralleria.android.neutron.modulesapi.auth.ShowWinbackSubscriptionOverrider
import com.ralleria.android.neutron.modulesapi.chromecast.CastConnectConfigOverrider
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.CountryCodeOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.NeutronDevAppVersionOverrideProvider
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.dev.AuthOverrider
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfigOverrider
import com.ralleria.android.neutron.modulesapi.update.ShowUpdateOverlayOverrider
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.quadafen.playplex.settings.dev.CommonDevSettings
import com.quadafen.playplex.settings.dev.DebugDevSettings
import com.ralleria.android.neutron.commons.featureflags.sharedPrefNullable
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref

/**
 * When no preferences are passed, the app's default shared preferences are used, and that instance
 * goes to the superclass together with the app resources.
 */
class NeutronDevSettings(
    appContext: Context,
    private val flavorConfig: FlavorConfig,
    sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext),
) : DebugDevSettings(sharedPreferences, appContext.resources),
    AuthRoadblockOverrider,
    SharedPreferencesHolder,
    CountryCodeOverrideProvider,
    ShowUpdateOverlayOverrider,
    ShowWinbackSubscriptionOverrider,
    CommonDevSettings,
    ShowCardsWelcomeScreenOverrider,
    BrandOverrideProvider,
    CastConnectConfigOverrider,
    TopazOverrider,
    TabletLandscapeOrientationConfigOverrider,
    AuthOverrider,
    PictureInPictureDevSettings,
    NeutronDevAppVersionOverrideProvider {

    /**
     * Exposes the superclass's prefs for callers that need the raw preferences rather than the
     * typed properties.
     */
    override val sharedPreferences: SharedPreferences = prefs

    var skipAuthRoadblock: Boolean by sharedPref(
        "skipAuthRoadblock",
        false
    )

    override var leakCanaryEnabled: Boolean by sharedPref(
        "leakCanaryEnabled",
        false
    )

    // this means your content description will be changed for debug purposes
    var contentDescriptionForDebugEnabled: Boolean by sharedPref(
        "contentDescriptionForDebugEnabled",
        true
    )

    var canSkipSubscriptionScreen: Boolean by sharedPref(
        "canSkipSubscriptionScreen",
        false
    )

    override var showWinbackForSubscribedUsers: Boolean by sharedPref(
        "showWinbackForSubscribedUsers",
        false
    )

    override var isAuthDefault: Boolean by sharedPref(
        "isAuthDefault",
        true
    )

    /**
     * The stored key differs from the property name. Renaming the property keeps reading the same
     * value, but changing the key string leaves earlier stored values unreachable. The same holds
     * for the keys of the forced update overlay, topaz debug and logs filter properties below.
     */
    override var isSubscribed: Boolean by sharedPref(
        "isAuthorized",
        false
    )

    override var isLoggedIn: Boolean by sharedPref(
        "isLoggedIn",
        false
    )

    override var forceShowingUpdateOverlay: Boolean by sharedPref(
        "showForceUpdateDialog",
        false
    )

    var vpnPlaybackBlockedOverride: Boolean by sharedPref(
        "vpn_playback_blocked_override",
        false
    )

    var dopplerEnabled: Boolean by sharedPref(
        "dopplerEnabled",
        false
    )

    /**
     * With no default, this reads as null until a value is stored, so callers must handle the
     * unset case apart from true and false.
     */
    override var enableAuthRoadblockAccountFlow: Boolean? by sharedPrefNullable(
        "useRoadblockAccountFlow"
    )

    override var useDevAppVersion: Boolean by sharedPref(
        "useDevAppVersion",
        false
    )

    /**
     * Like the roadblock flow flag, this is nullable with no default, so null stands for nothing
     * stored.
     */
    override var useCardsWelcomeScreen: Boolean? by sharedPrefNullable(
        "useCardsWelcomeScreen"
    )

    /**
     * The default is read from the flavor configuration when this object is built, so the flavor's
     * debug country applies until a code is stored.
     */
    override var countryCodeOverride: String by sharedPref(
        "countryCodeOverride",
        flavorConfig.countryDetectionConfig.defaultDebugCountryCode
    )

    var logsReportingOverride: Boolean by sharedPref(
        "logsReporting",
        false
    )
    var logsReportingFilterOverride: String by sharedPref(
        "logsReportingfilter",
        ""
    )

    override var isTestBrandOverrideEnabled: Boolean by sharedPref(
        "testBrandEnabled",
        false
    )

    /**
     * Defaults to the flavor's tablet orientation setting rather than to false.
     */
    override var tabletLandscapeOrientationEnabled: Boolean by sharedPref(
        key = "tabletLandscapeScreenOrientationEnabled",
        defaultValue = flavorConfig.tabletLandscapeOrientationConfig.tabletLandscapeOrientationEnabled
    )

    var appChannelEnabled: Boolean by sharedPref(
        "appChannelEnabled",
        false
    )

    var playNextChannelEnabled: Boolean by sharedPref(
        "playNextChannelEnabled",
        false
    )

    override var castConnectEnabled: Boolean by sharedPref(
        "castConnectEnabled",
        false
    )

    override var topazDpCheckEnabled: Boolean by sharedPref(
        "topazDpCheckEnabled",
        defaultValue = false
    )

    override var topazDebugEnabled: Boolean by sharedPref(
        "topazDebugCheckEnabled",
        defaultValue = false
    )

    override var topazMutualAuthEnabled: Boolean by sharedPref(
        "topazMutualAuthEnabled",
        defaultValue = false
    )

    /**
     * Defaults to the flavor's picture-in-picture setting, read when this object is built.
     */
    override var pictureInPictureEnabled: Boolean by sharedPref(
        "pictureInPictureEnabled",
        flavorConfig.pictureInPictureConfig.pictureInPictureEnabled
    )

    var isOverlayFromNeutron: Boolean by sharedPref(
        "isOverlayFromNeutron",
        false
    )

    /**
     * Only forwards to the superclass.
     */
    override fun toggleLogsReportingCalls(enabled: Boolean) {
        super.toggleLogsReportingCalls(enabled)
    }

    /**
     * Appends "-test" only while the test brand flag is on, so "brand" becomes "brand-test".
     * Otherwise the name is returned unchanged.
     */
    override fun getBrandOverrideIfEnabled(originalBrandName: String): String =
        if (isTestBrandOverrideEnabled) {
            "$originalBrandName-test"
        } else {
            originalBrandName
        }

    override val defaultApiType: ApiType
        get() = flavorConfig.defaultApiType

    /**
     * The getter uses the feed type when it is set and is not LOCALHOST, mapping it with the
     * flavor's network region to an auth environment. For a null or LOCALHOST feed type it falls
     * back to the superclass value. The setter writes only the superclass value, so a value set
     * while a non-local feed type is active is not returned until the feed type is cleared or set
     * to LOCALHOST.
     */
    override var authEnvironment: AuthEnvironment
        get() = feedType?.takeIf { isAuthEnvironmentBoundToFeedType(it) }
            ?.let { NeutronApiType(it, flavorConfig.networkRegion).authEnvironment }
            ?: super.authEnvironment
        set(value) {
            super.authEnvironment = value
        }

    /**
     * LOCALHOST is the only feed type excluded, so every other feed type overrides the stored
     * environment.
     */
    private fun isAuthEnvironmentBoundToFeedType(apiType: ApiType) =
        apiType != ApiType.LOCALHOST

    /**
     * These ignore the passed default and return the stored overrides, so the property defaults
     * (false, and an empty filter string) apply when nothing is stored.
     */
    override fun isReportingLogsButtonEnabled(defaultValue: Boolean) =
        logsReportingOverride
    override fun getReportingLogsFilter(): String = logsReportingFilterOverride
    override fun isAppChannelEnabled(defaultValue: Boolean) = appChannelEnabled
    override fun isPlayNextChannelEnabled(defaultValue: Boolean) = playNextChannelEnabled

}
