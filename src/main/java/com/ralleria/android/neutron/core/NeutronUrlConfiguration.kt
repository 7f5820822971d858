/*
 * Builds the remote config URL as a template with placeholders, plus the values that fill them. A
 * flavor flag picks the BFF or neutron path. Query keys come from a fixed list plus keys gathered
 * from injected providers. Base URL, brand, platform and versions are read again on every access.
 */
package com.ralleria.android.neutron.core

import android.content.res.Resources
import com.ralleria.android.neutron.core.common.VersionNameProvider
import com.ralleria.android.neutron.core.settings.toEndpoint
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.settings.dev.DevSettings
import javax.inject.Inject
import javax.inject.Singleton

private const val CONFIG_BFF_PATH = "api/bff/mobile/2.1/config"
private const val CONFIG_NEUTRON_PATH = "api/{api}/config"

/**
 * Built-in keys in URL order. Each becomes key={key}.
 */
internal val CONFIG_QUERY_PARAMS = listOf("brand", "platform", "region", "version")

@Singleton
class NeutronUrlConfiguration @Inject constructor(
    val resources: Resources,
    private val devSettings: DevSettings,
    private val versionNameProvider: VersionNameProvider,
    private val flavorConfig: FlavorConfig,
    private val brandOverrideProvider: BrandOverrideProvider,
    private val platformProvider: PlatformProvider,
    private val additionalParamProviders: @JvmSuppressWildcards Set<AdditionalParamProvider>
) : UrlConfiguration {

    interface AdditionalParamProvider {
        fun getParam(): Map<String, String>
    }

    // On equal keys a later provider overwrites an earlier one, and the Set's iteration order
    // decides which wins.
    private val _additionalParams by lazy {
        mutableMapOf<String, String>().also { params ->
            additionalParamProviders.forEach { params.putAll(it.getParam()) }
        }
    }

    /**
     * is built from the base url placeholder, the config path and the query params
     **/
    override val urlPattern: String
        get() = buildString {
            append("{baseUrl}/")
            append(if (flavorConfig.bffConfig.enable) CONFIG_BFF_PATH else CONFIG_NEUTRON_PATH)

            // With no extra params and BFF disabled:
            // "{baseUrl}/api/{api}/config?brand={brand}&platform={platform}&region={region}&version={version}".
            // An extra key equal to a built-in one appears twice.
            val params = (CONFIG_QUERY_PARAMS + _additionalParams.keys)
                .joinToString(separator = "&", prefix = "?") { "$it={$it}" }

            append(params)
        }

    // Initialized in the constructor, which forces the lazy map, so each provider's getParam runs
    // once at construction. Example: lang to en becomes {lang} to en, matching &lang={lang} in the
    // pattern.
    override val additionalParams: Map<String, String> = _additionalParams.mapKeys { "{${it.key}}" }

    // A null feed type falls back to the live endpoint for the flavor's network region.
    override val baseUrl get() = resources.getString((devSettings.feedType ?: ApiType.LIVE).toEndpoint(flavorConfig.networkRegion))
    override val version get() = devSettings.feedVersion
    override val appVersion get() = versionNameProvider.getVersionName()
    override val brand get() = brandOverrideProvider.getBrandOverrideIfEnabled(flavorConfig.brand)
    override val platform get() = platformProvider.invoke()
    // Plain concatenation, so the resource string must fit directly after the base URL.
    override val countryEndpoint get() = baseUrl + resources.getString(R.string.config_country_detection)
}
