package com.sybenia.shared.network.util

import android.net.Uri
import javax.inject.Inject

/**
 * Parses URIs; injected so that tests can replace it.
 */
class UriWrapper @Inject constructor() {
    fun parse(uriString: String?): Uri? = uriString?.let(Uri::parse)
}
