/*
 * Declares a function interface that fills a URLResourceConfiguration from a source, a live flag
 * and an optional token.
 */
package com.quadafen.android.player.events.shared.resource.url

import com.galsavio.android.uvp.player.dao.URLResourceConfiguration

fun interface BuildURLResourceConfiguration {
    operator fun invoke(
        urlResourceConfiguration: URLResourceConfiguration,
        source: String,
        isLive: Boolean,
        token: String?,
    ): URLResourceConfiguration
}
