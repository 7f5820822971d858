/*
 * Declares the build and app identity values that callers read, and supplies the version name
 * required by AppVersionProvider.
 */
package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.commons.utils.AppVersionProvider

interface AppLocalConfig : AppVersionProvider {
    val applicationId: String
    val appNameRes: Int

    override val appVersionName: String
    val appVersionCode: Int

    val isRelease: Boolean
    val isDebug: Boolean
    val isBenchmark: Boolean
    val isBeta: Boolean
    val isOnCI: Boolean
    val isKidsApp: Boolean

    val deepLinkBrandScheme: String

    val mainRStringClass: Class<*>

    /**
     * Needs both a CI build and a release build, so a local release build is not production.
     */
    val isProduction: Boolean
        get() = isOnCI && isRelease

    /**
     * Version name 1.2.0 with code 45 gives "1.2.0 b45".
     */
    val appVersionNameAndCode: String
        get() = "$appVersionName b$appVersionCode"
}
