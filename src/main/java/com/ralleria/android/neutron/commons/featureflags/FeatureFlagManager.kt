/*
 * Decides whether each feature flag is on by combining the value from the flag's strategy with a
 * boolean override kept in SharedPreferences. The override takes effect only in debug builds.
 * Overrides are written by updateFlag from an adb key and read back by isEnabledKt. The debug data
 * list is built once, at construction, from the flags whose strategy is available.
 */
package com.ralleria.android.neutron.commons.featureflags

import android.content.SharedPreferences
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class FeatureFlagManager @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val flavorConfig: FlavorConfig,
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder,
    FeatureFlagValueProvider,
    FeatureFlagAdbUpdater,
    FeatureFlagsDebugDataProvider {

    override suspend fun isEnabledKt(featureFlag: FeatureFlag): Boolean {
        val key = featureFlag.key
        // A locally stored override only counts when the key is actually present
        val value: Boolean? =
            if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

        val remoteValue = getStrategy(featureFlag).value()
        // In debug builds a stored override wins: stored false with a strategy value of true gives
        // false. Otherwise the strategy value is used, and a null strategy value gives false.
        return if (appLocalConfig.isDebug && value != null) value else remoteValue ?: false
    }

    /**
     * Blocks the calling thread until the suspending lookup finishes.
     */
    override fun isEnabled(featureFlag: FeatureFlag): Boolean = runBlocking {
        isEnabledKt(featureFlag)
    }

    override suspend fun areEnabledKt(vararg featureFlag: FeatureFlag): Boolean {
        // Stops at the first disabled flag, and returns true when no flags are passed.
        return featureFlag.all { isEnabledKt(it) }
    }

    /**
     * Computed once, when the object is constructed, and builds each flag's strategy twice.
     */
    override val featureFlagsDebugData: List<FeatureFlagDebugData> =
        FeatureFlag.values().filter { getStrategy(it).available }
            .map {
                val strategy = getStrategy(it)
                FeatureFlagDebugData(it.key, strategy.description, sharedPreferences)
            }

    private fun getStrategy(featureFlag: FeatureFlag): FeatureFlagStrategy =
        with(featureFlag) {
            asStrategy(getAppConfigurationUseCase, flavorConfig)
        }

    override fun updateFlag(adbKey: String?, value: Boolean) {
        if (adbKey == null) return
        // The first flag with this adb key is used, and an unmatched key is ignored.
        val featureFlag = FeatureFlag.values().find { it.adbKey == adbKey }
        featureFlag?.let {
            // Stores the override under the flag's key, not its adb key, so that isEnabledKt finds
            // it.
            sharedPreferences.edit().putBoolean(it.key, value).apply()
        }
    }

    data class FeatureFlagStrategy(
        val value: suspend () -> Boolean?,
        val description: String,
        val adbKey: String,
        val available: Boolean = true
    )
}
