/*
 * Turns a legacy deeplink string into a resolver item. It loads the app configuration, fills that
 * configuration's deeplink URL template from the link, and requests the filled URL from the static
 * endpoint repository.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import android.net.Uri
import com.sybenia.shared.core.StringUtils
import com.sybenia.shared.network.util.UriWrapper
import com.ralleria.android.neutron.modulesapi.domain.usecase.DeeplinkResolverUseCase
import com.ralleria.android.neutron.modulesapi.exceptions.MissingLegacyContentIdMissing
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import io.reactivex.Single
import javax.inject.Inject

class DeeplinkResolverUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val uriWrapper: UriWrapper
) : DeeplinkResolverUseCase {

    /**
     * Null or blank input fails at once with MissingLegacyContentIdMissing and never reaches
     * configuration or network; otherwise the repository request starts only after the
     * configuration emits.
     */
    override fun execute(deeplinkUri: String?): Single<LegacyDeeplinkResolverItem> {
        return deeplinkUri
            ?.takeIf { it.isNotBlank() }
            ?.let { deepLink ->
                getAppConfigurationUseCase.executeRx()
                    .flatMap { appConfig ->
                        repository.getDeeplinkResolverItem(
                            buildUrl(
                                deeplink = deepLink,
                                appConfig = appConfig
                            )
                        )
                    }
            }
            ?: Single.error(MissingLegacyContentIdMissing("Error fetching MGID for legacy deeplink uri = $deeplinkUri"))
    }

    // Full URLs fill protocol, domain and path placeholders; anything else only replaces the uri placeholder.
    private fun buildUrl(
        deeplink: String,
        appConfig: AppConfiguration
    ): String =
        if (!deeplink.contains(HTTP, ignoreCase = true)) {
            // The test is a case-insensitive substring search, so a custom-scheme link with "http"
            // anywhere in it, even in its path, takes the parsing branch below.
            appConfig.endpointUrls.deeplinkUrl.replace(URI_PLACEHOLDER, deeplink)
        } else {
            // If parsing yields null, this falls back to the same whole-link substitution as the
            // non-HTTP branch.
            uriWrapper.parse(deeplink)?.mapToDeeplinkMap()?.let {
                StringUtils.replace(appConfig.endpointUrls.deeplinkUrl, it)
            } ?: appConfig.endpointUrls.deeplinkUrl.replace(URI_PLACEHOLDER, deeplink)
        }

    /**
     * For a link with scheme https, host h and path /a/b, {protocol} becomes "https", {domain} "h"
     * and {uri} "/a/b"; query and fragment are dropped, and missing parts become empty strings.
     */
    private fun Uri.mapToDeeplinkMap(): Map<String, String> =
        buildMap {
            this[PROTOCOL] = scheme.orEmpty()
            this[DOMAIN] = host.orEmpty()
            this[URI] = path.orEmpty()
        }

    private companion object {
        const val HTTP = "http"
        const val PROTOCOL = "{protocol}"
        const val DOMAIN = "{domain}"
        const val URI = "{uri}"
        const val URI_PLACEHOLDER = "{uri}"
    }
}
