/*
 * Immutable settings value holding an id, app and brand names, an app id string and two flags.
 * Callers either pass the app id directly or let the secondary constructor build it from version
 * details.
 */
package com.ralleria.android.neutron.modulesapi.bento

data class BentoConfig constructor(
    val bentoId: String,
    val appName: String,
    val appId: String,
    val brandName: String,
    val alwaysUseContentTitleForVideoTitle: Boolean,
    val adTrackingLimited: Boolean
) {
    /**
     * Builds appId from the name and version, for example appName "Foo", appVersionName "2.1" and
     * appVersionCode 7 give "Foo 2.1 (7)".
     */
    constructor(
        bentoId: String,
        appName: String,
        brandName: String,
        appVersionName: String,
        appVersionCode: Int,
        alwaysUseContentTitleForVideoTitle: Boolean,
        adTrackingLimited: Boolean
    ) : this(
        bentoId,
        appName,
        "$appName $appVersionName ($appVersionCode)",
        brandName,
        alwaysUseContentTitleForVideoTitle,
        adTrackingLimited
    )
}
