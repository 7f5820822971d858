package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.configuration.model.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigurationUrlProviderTest {

    private val urlConfiguration = object : UrlConfiguration {
        override val urlPattern = "{baseUrl}/api/{api}/config?brand={brand}&platform={platform}&region={region}&version={version}&store={store}"
        override val additionalParams = mapOf("{store}" to "google")
        override val baseUrl = "http://localhost:8080/"
        override val version = "v2"
        override val appVersion = "1.2.3"
        override val brand = "brand"
        override val platform = "android"
        override val countryEndpoint = "http://localhost:8080/country"
    }

    @Test
    fun fillsEveryPlaceholderOfTheConfigurationUrl() {
        assertEquals(
            "http://localhost:8080/api/v2/config?brand=brand&platform=android&region=GB&version=1.2.3&store=google",
            ConfigurationUrlProvider(urlConfiguration).getConfigurationUrl(CountryCode("GB"))
        )
    }

    @Test
    fun leavesTheRegionEmptyWithoutACountryCode() {
        assertEquals(
            "http://localhost:8080/api/v2/config?brand=brand&platform=android&region=&version=1.2.3&store=google",
            ConfigurationUrlProvider(urlConfiguration).getConfigurationUrl(null)
        )
    }
}
