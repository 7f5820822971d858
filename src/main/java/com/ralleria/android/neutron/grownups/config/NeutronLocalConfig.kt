/*
 * Exposes this build's identity and type as AppLocalConfig, taken from BuildConfig, with fixed
 * answers for the flags BuildConfig does not carry.
 */
package com.ralleria.android.neutron.grownups.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.grownups.BuildConfig
import com.ralleria.android.neutron.R

/**
 * What this build is: read from its BuildConfig.
 */
class NeutronLocalConfig : AppLocalConfig {
    override val applicationId: String = BuildConfig.APPLICATION_ID
    override val appNameRes: Int = R.string.app_name
    override val appVersionName: String = BuildConfig.VERSION_NAME
    override val appVersionCode: Int = BuildConfig.VERSION_CODE
    /**
     * Build type is matched by string. With BUILD_TYPE "debug", isRelease and isBenchmark are both
     * false, while isDebug comes from DEBUG, which is true.
     */
    override val isRelease: Boolean = BuildConfig.BUILD_TYPE == BUILD_TYPE_RELEASE
    override val isDebug: Boolean = BuildConfig.DEBUG
    override val isBenchmark: Boolean = BuildConfig.BUILD_TYPE == BUILD_TYPE_BENCHMARK
    /**
     * isBeta, isOnCI and isKidsApp are fixed to false in every build.
     */
    override val isBeta: Boolean = false
    override val isOnCI: Boolean = false
    override val isKidsApp: Boolean = false
    override val deepLinkBrandScheme: String = DEEP_LINK_SCHEME
    override val mainRStringClass: Class<*> = R.string::class.java

    private companion object {
        const val BUILD_TYPE_RELEASE = "release"
        const val BUILD_TYPE_BENCHMARK = "benchmark"
        const val DEEP_LINK_SCHEME = "neutron"
    }
}
