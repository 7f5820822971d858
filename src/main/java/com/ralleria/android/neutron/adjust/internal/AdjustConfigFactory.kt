/*
 * Builds the Adjust SDK config: release builds use the production environment with suppressed
 * logging, other builds the sandbox with debug logging, and the app token and COPPA setting come
 * from AdjustClientConfig.
 */
package com.ralleria.android.neutron.adjust.internal

import android.app.Application
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig

internal class AdjustConfigFactory(
    private val config: AdjustClientConfig,
    private val isRelease: Boolean
) {
    internal fun createConfig(app: Application): AdjustConfig {
        val (environment, logLevel) = if (isRelease) {
            AdjustConfig.ENVIRONMENT_PRODUCTION to LogLevel.SUPRESS
        } else {
            AdjustConfig.ENVIRONMENT_SANDBOX to LogLevel.DEBUG
        }
        // The fourth argument allows the suppress log level, and it is true only in release, where
        // SUPRESS is chosen.
        return AdjustConfig(app, config.appToken, environment, logLevel == LogLevel.SUPRESS)
            .apply {
                setLogLevel(logLevel)
                setCoppaCompliantEnabled(config.coppaCompliantEnabled)
            }
    }
}
