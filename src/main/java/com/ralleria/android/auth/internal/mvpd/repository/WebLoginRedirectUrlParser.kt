/*
 * Turns the web login redirect URL into a success or error result.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.internal.mvpd.model.WebLoginResult

interface WebLoginRedirectUrlParser {
    fun parseWebLoginRedirectUrl(urlString: String): WebLoginResult
}
