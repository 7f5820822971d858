/*
 * Keeps the app configuration, its generation and receive times, and the country code in process
 * memory, all held in the three nullable fields of MemoryStorage. A stored configuration is handed
 * out only while the A/B test holder is not outdated, and it is paired with that holder's active
 * test. Saving launches three child coroutines: one stores the configuration and time info, one
 * updates the A/B test holder, and one customizes the text overrides and caches them. The save
 * call returns only after all three finish. clear resets the storage fields, but it leaves the A/B
 * test and text override holders as they are.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.domain.internal.textoverrides.TextOverridesCustomizer
import com.ralleria.android.neutron.domain.internal.textoverrides.TextOverridesHolder
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfigTimeInfo
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import org.threeten.bp.Instant

@Singleton
internal class LocalConfigurationMemoryDataSourceImpl @Inject constructor(
    private val abTestsHolder: ActiveAbTestsHolder,
    private val textOverridesHolder: TextOverridesHolder,
    private val textOverridesUpdater: TextOverridesCustomizer,
    private val memoryStorage: MemoryStorage
) : LocalConfigurationMemoryDataSource {

    override suspend fun getCountryCode(): CountryCode? =
        memoryStorage.countryCode

    override suspend fun saveCountryCode(countryCode: CountryCode) {
        memoryStorage.countryCode = countryCode
    }

    override suspend fun getAppConfigurationWithMetadata(): AppConfigurationWithMetaData? =
        if (memoryStorage.appConfiguration != null && !abTestsHolder.isOutdated) {
            AppConfigurationWithMetaData(
                appConfiguration = checkNotNull(memoryStorage.appConfiguration),
                abTest = abTestsHolder.getActiveAbTestOrInitialize()
            )
        } else {
            null
        }

    override suspend fun saveAppConfigurationWithMetadata(
        appConfigurationWithMetadata: AppConfigurationWithMetaData,
        configReceiveTime: Instant
    ) = coroutineScope {
        listOf(
            launch {
                memoryStorage.appConfiguration = appConfigurationWithMetadata.appConfiguration
                memoryStorage.appConfigTimeInfo = AppConfigTimeInfo(
                    appConfigurationWithMetadata.configGenerationTime,
                    configReceiveTime
                )
            },
            launch {
                abTestsHolder.updateCachedModelOrInitialize(
                    ActiveAbTestsHolder.ActiveAbTest(appConfigurationWithMetadata.abTest)
                )
            },
            launch {
                textOverridesHolder.updateCachedModelOrInitialize(
                    TextOverridesHolder.TextOverrides(
                        textOverridesUpdater.customizeTextOverrides(appConfigurationWithMetadata.appConfiguration.textOverrides)
                    )
                )
            },
        ).joinAll()
    }

    /**
     * Only the memory fields are reset, and the next getAppConfigurationWithMetadata returns null
     * until the next save.
     */
    override fun clear() {
        memoryStorage.countryCode = null
        memoryStorage.appConfigTimeInfo = null
        memoryStorage.appConfiguration = null
    }

    internal class MemoryStorage @Inject constructor() {

        /**
         * Every field starts null, which means nothing is cached until a save.
         */
        var countryCode: CountryCode? = null
        var appConfiguration: AppConfiguration? = null
        var appConfigTimeInfo: AppConfigTimeInfo? = null
    }
}
