/*
 * Turns the URL the web login redirects to into a WebLoginResult. Its last path segment is read as
 * the MVPD code, which is where the callback built in AuthenticationUrlRepositoryImpl puts it, and
 * its authorizationCode parameter is read as the code. If both are present the result is Success.
 * Otherwise an error carried in the query parameters is used, and if there is none, the URL is
 * logged and a fatal 500 error is returned.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import android.net.Uri

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.mvpd.model.WebLoginResult

import timber.log.Timber

class WebLoginRedirectUrlParserImpl(
    private val errorCodeParser: ErrorCodeParser
) : WebLoginRedirectUrlParser {

    override fun parseWebLoginRedirectUrl(urlString: String): WebLoginResult {

        val url = Uri.parse(urlString)
        val mvpdCode = url.lastPathSegment
        val authFlowCode = url.getQueryParameter("authorizationCode")

        return when {
            // If either value is missing, the login failed, and an error described in the URL wins
            // over the generic invalid-URL result.
            authFlowCode == null || mvpdCode == null -> {
                tryParsingErrorResult(url)
                    ?: createErrorResultForInvalidUrl(urlString)
            }
            else -> WebLoginResult.Success(
                mvpdCode = mvpdCode,
                authorizationCode = authFlowCode
            )
        }
    }

    private fun tryParsingErrorResult(url: Uri): WebLoginResult.Error? {

        // errorCode, userMessageTitle and userMessageBody must all be present, or this returns
        // null and the caller falls back to the invalid-URL error.
        return url.getQueryParameter("errorCode")?.let { errorCode ->
            url.getQueryParameter("userMessageTitle")?.let { userMessageTitle ->
                url.getQueryParameter("userMessageBody")?.let { userMessageBody ->
                    WebLoginResult.Error(
                        NetworkErrorModel.ServerResponse(
                            httpErrorCode = 200,
                            authSuiteBackendError = AuthSuiteBackendError(
                                errorCode = errorCodeParser.parseErrorCode(errorCode),
                                developerMessage = "",
                                userMessageTitle = userMessageTitle,
                                userMessageBody = userMessageBody
                            )
                        )
                    )
                }
            }
        }
    }

    private fun createErrorResultForInvalidUrl(urlString: String): WebLoginResult.Error {

        Timber.e("The provided url is invalid: %s", urlString)

        return WebLoginResult.Error(NetworkErrorModel.ServerFatal(500))
    }
}
