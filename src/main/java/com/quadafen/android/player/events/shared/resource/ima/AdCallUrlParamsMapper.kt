package com.quadafen.android.player.events.shared.resource.ima

import com.quadafen.android.player.events.data.video.AdConfigurationData
import java.net.URLEncoder

/**
 * Fills the {token} placeholders of a game pre-roll's ad call URL with the request's values,
 * URL-encoded; tokens with no value are removed.
 */
class AdCallUrlParamsMapper {

    private val token = "\\{(.*?)\\}".toRegex()

    operator fun invoke(data: AdConfigurationData.GamePreroll): String {
        val values = mapOf(
            "appname" to data.appName.value,
            "authrequired" to data.authRequired.value.toString(),
            "ssus" to data.clientId.value,
            "gameid" to data.gameId.value,
            "mvpdname" to data.mvpdProvider.value,
            "previousuuid" to data.previousContent.value.orEmpty(),
            "referer" to data.referer.value,
        )
        return data.adCallUrl.value.replace(token) { match ->
            values[match.groupValues[1]]?.let { URLEncoder.encode(it, "UTF-8") } ?: ""
        }
    }
}
