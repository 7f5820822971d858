/*
 * Builds the gateway ContentRequest for a prepared content item. buildRequest first calls
 * prepareVideoServiceUrl, which writes the advertising id, CCPA option and app instance id onto
 * the prepared item and fills the service URL template. The finished URL is then passed through
 * the security config. The request's extra parameters are the security config's HTTP parameters
 * plus an optional Widevine entry.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.CCPAOptionProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.security.PlayerSecurityConfig
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.util.URIPattern
import java.net.URLEncoder
import tech.priralin.videogateway.common.ContentRequest

internal class RequestBuilder(
    private val configuration: UVPConfig,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val ccpaOptionProvider: CCPAOptionProvider,
    private val playerSecurityConfig: PlayerSecurityConfig,
    private val widevineSecurityLevel: String?
) {

    /**
     * Every call changes the prepared item as a side effect, because prepareVideoServiceUrl runs
     * before the request is built.
     */
    fun buildRequest(preparedItem: UvpPreparedContentItem): ContentRequest {
        val contentId = preparedItem.session.contentMgid.asString()
        val appName = preparedItem.session.appName
        val serviceUrl = prepareVideoServiceUrl(preparedItem)
        return ContentRequest(
            contentId,
            appName,
            playerSecurityConfig.mapServiceUrl(serviceUrl),
            configuration.principalEnabled,
            toUrlEncode(configuration.userAgent),
            playerSecurityConfig.httpUrlParams + appendWidevineParameter()
        )
    }

    /**
     * Returns one entry only when the level is neither null nor empty. When it is joined with the
     * security parameters through "+", the Widevine value wins if both have the same key.
     */
    private fun appendWidevineParameter(): Map<String, String> {
        return if (widevineSecurityLevel.isNullOrEmpty()) {
            emptyMap()
        } else {
            mapOf(WIDEVINE_SUPPORT_PARAM to widevineSecurityLevel.toString())
        }
    }

    private fun prepareVideoServiceUrl(preparedItem: UvpPreparedContentItem): String {
        preparedItem.advertId = advertisingIdProvider.get()
        preparedItem.ccpaOption = ccpaOptionProvider.get()
        preparedItem.appInstanceId = configuration.appInstanceUserId
        val video = preparedItem.session.videoItem
        // These keys are the token names filled into the URL template.
        val params = mutableMapOf(
            SSUS_PARAM to configuration.appInstanceUserId.toString(),
            ADVERTISING_ID_PARAM to advertisingIdProvider.get(),
            TV_EXPERIENCE_PROVIDER_PARAM to preparedItem.auth.mvpdProvider.id,
            AUTH_REQUIRED_PARAM to preparedItem.session.isAuthRequired.toString()
        )

        // Only live streams get the layer parameters. putAll overwrites existing keys, so a later
        // layer can replace an earlier layer's value or any of the four base entries.
        if (video.streamType == VMNStreamType.LIVE) {
            for (layerParams in preparedItem.requestParameters) {
                params.putAll(layerParams.values.paramsToBeEncoded)
            }
        }

        // Tokens found in params are replaced, and tokens that still have no value are dropped
        // from the template.
        return URIPattern.forString(video.videoServiceUrl)
            .patternWithTokensReplacedFromMap(params)
            .withRemainingTokensRemoved()
    }

    /**
     * Uses form encoding, so "Mozilla/5.0 (Linux)" becomes "Mozilla%2F5.0+%28Linux%29", with the
     * space turned into '+'.
     */
    private fun toUrlEncode(value: String): String {
        return URLEncoder.encode(value, "UTF-8")
    }

    companion object {
        private const val SSUS_PARAM = "ssus"
        private const val ADVERTISING_ID_PARAM = "advertisingid"
        private const val AUTH_REQUIRED_PARAM = "authrequired"
        private const val TV_EXPERIENCE_PROVIDER_PARAM = "tveprovider"
        private const val WIDEVINE_SUPPORT_PARAM = "widevineSupport"
    }
}
