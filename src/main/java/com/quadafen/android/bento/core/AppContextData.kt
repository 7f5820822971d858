/*
 * Mutable holder of app-wide identity, subscription and locale values, each a nullable string that
 * stays null until something sets it; Bento reaches it through BentoCache.getAppContextData().
 */
package com.quadafen.android.bento.core

/**
 * App-wide values that every report carries. The app's updaters keep them current.
 */
class AppContextData(var appName: String? = null) {
    /**
     * Set through Bento.setVuid.
     */
    var vuid: String? = null
    var navId: String? = null
    var deviceId: String? = null
    var accountId: String? = null
    var profileId: String? = null
    var profileIdState: String? = null
    var ageSubprofileId: String? = null
    var regStatus: String? = null
    var subscriptionSku: String? = null
    var subscriptionId: String? = null
    var subscriptionTier: String? = null
    var subscriptionStatus: String? = null
    var subscriberState: String? = null
    var cancellationState: String? = null
    var tveMvpd: String? = null
    var tveUsrStat: String? = null
    var offlineMode: String? = null
    /**
     * Kept as a string, not a boolean; coppa returns this same value.
     */
    var isChildDirected: String? = null
    var platform: String? = null
    var brand: String? = null
    var language: String? = null
    var region: String? = null

    /**
     * COPPA is reported from the child-directed flag.
     */
    val coppa: String?
        get() = isChildDirected
}
