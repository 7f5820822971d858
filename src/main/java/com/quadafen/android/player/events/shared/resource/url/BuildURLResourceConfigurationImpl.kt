/*
 * Fills a URLResourceConfiguration with the source, carrying the token when one is present, plus a
 * fixed true flag and the caller's live flag.
 */
package com.quadafen.android.player.events.shared.resource.url

import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import javax.inject.Inject

class BuildURLResourceConfigurationImpl @Inject constructor() : BuildURLResourceConfiguration {
    override operator fun invoke(
        urlResourceConfiguration: URLResourceConfiguration,
        source: String,
        isLive: Boolean,
        token: String?,
    ): URLResourceConfiguration = urlResourceConfiguration.apply {
        // For source "path?a=1" and token "t" the stored value is
        // "path?a=1&jwt=t&masterJWTPassthrough=true". A null token leaves the source unchanged.
        setMetadata(103, appendToken(source, token))
        setMetadata(611, true)
        setMetadata(400, isLive)
    }
}

// Appends the token as query parameters when one is given
private fun appendToken(
    source: String,
    token: String?,
): String =
    token?.let {
        "$source&jwt=$it&masterJWTPassthrough=true"
    } ?: source
