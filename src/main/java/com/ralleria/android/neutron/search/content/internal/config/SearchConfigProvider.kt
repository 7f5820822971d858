/*
 * Builds the search configuration from three sources: the remote app configuration, a feature flag
 * and the local app type. provideConfig works out four booleans through private checks and packs
 * them into SearchConfig. Each check reads the holders again, so nothing is cached between calls.
 * Kids-compliant search needs the flag, a non-empty list of compliant terms and non-empty search
 * service and dictionary URLs.
 */
package com.ralleria.android.neutron.search.content.internal.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

class SearchConfigProvider @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appLocalConfig: AppLocalConfig,
    private val searchCompliantRepository: SearchCompliantRepository
) {

    fun provideConfig(): SearchConfig {
        val isSearchServiceEnabled = isSearchServiceEnabled()
        val isPredictiveSearchEnabled = isPredictiveSearchEnabled()
        val isKidsCompliantSearchEnabled = isKidsCompliantSearchEnabled()
        val isSearchFieldVisible = isSearchFieldVisible()

        // The arguments are positional, so their order must match the SearchConfig constructor:
        // service, predictive, field visibility, then kids-compliant.
        return SearchConfig(
            isSearchServiceEnabled,
            isPredictiveSearchEnabled,
            isSearchFieldVisible,
            isKidsCompliantSearchEnabled
        )
    }

    private fun isSearchServiceEnabled(): Boolean {
        // A grown-ups app follows the remote service switch, while a kids app ignores that switch
        // and needs kids-compliant search instead.
        return isGrownupsAppsAndSearchServiceEnabled() || isKidsAppAndKidsCompliantSearchEnabled()
    }

    private fun isPredictiveSearchEnabled(): Boolean {
        return appConfigurationHolder.get().isSearchPredictiveServiceEnabled
    }

    private fun isSearchFieldVisible(): Boolean {
        // For example, a grown-ups app always shows the field, while a kids app whose compliant
        // term list is empty hides it.
        return !appLocalConfig.isKidsApp || isKidsCompliantSearchEnabled()
    }

    private fun isGrownupsAppsAndSearchServiceEnabled(): Boolean {
        return !appLocalConfig.isKidsApp && appConfigurationHolder.get().isSearchServiceEnabled
    }

    private fun isKidsAppAndKidsCompliantSearchEnabled(): Boolean {
        return appLocalConfig.isKidsApp && isKidsCompliantSearchEnabled()
    }

    private fun isKidsCompliantSearchEnabled(): Boolean {
        val flagEnabled =
            featureFlagValueProvider.isEnabled(FeatureFlag.KIDS_COMPLIANT_SEARCH_ENABLED)

        return flagEnabled
            && searchCompliantRepository.searchCompliantTerms.isNotEmpty()
            && appConfigurationHolder
            .get()
            .endpointUrls.run { searchServiceUrl.isNotEmpty() && searchDictionaryUrl.isNotEmpty() }
    }
}
