package com.sybenia.shared.network.util

import java.net.URI

object URIUtils {
    /**
     * Whether [uri] is an absolute http or https address.
     */
    fun isWebUri(uri: URI?): Boolean =
        uri?.scheme?.lowercase().let { it == "http" || it == "https" } && !uri?.host.isNullOrEmpty()
}
