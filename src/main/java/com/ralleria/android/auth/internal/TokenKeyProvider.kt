/*
 * Picks an access-token key and a refresh-token key from the environment given at construction.
 * Production and staging get fixed strings.
 */
package com.ralleria.android.auth.internal

import com.ralleria.android.auth.internal.base.network.boundary.EnvironmentName
import kotlin.random.Random

// Unknown environments get a random key per instance
internal class TokenKeyProvider(environmentName: EnvironmentName) {
    /**
     * These must stay above the when blocks, because Kotlin runs property initializers in order,
     * and a later declaration would make the UNKNOWN branch read null.
     */
    private val unknownEnvAccessTokenUniqueKey: String = "unknownEnvAccessToken" + Random.nextLong()
    private val unknownEnvRefreshTokenUniqueKey: String = "unknownEnvRefreshToken" + Random.nextLong()

    val keyApplicationAccessToken: String = when (environmentName) {
        EnvironmentName.PRODUCTION -> "6EYNdK`\\8t*4_zBs"
        EnvironmentName.STAGING -> "stagingEnvAccessToken"
        EnvironmentName.UNKNOWN -> unknownEnvAccessTokenUniqueKey
    }

    val keyDeviceRefreshToken: String = when (environmentName) {
        EnvironmentName.PRODUCTION -> "J8Mc%()++ehf8=`${'$'}"
        EnvironmentName.STAGING -> "stagingEnvRefreshToken"
        EnvironmentName.UNKNOWN -> unknownEnvRefreshTokenUniqueKey
    }
}
