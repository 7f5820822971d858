/*
 * Parses app redirect URLs with WebLoginRedirectUrlParserImpl and ErrorCodeParserImpl under
 * Robolectric. The provider code is the path segment after the host, and the query decides the
 * result. An authorizationCode gives Success, an errorCode with message fields gives a
 * ServerResponse error, and an errorCode alone gives ServerFatal 500.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.mvpd.model.WebLoginResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the provider's redirect back to the app says after the web login.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginRedirectUrlParserTest {

    private val parser = WebLoginRedirectUrlParserImpl(ErrorCodeParserImpl())

    @Test
    fun redirectWithCodeIsSuccess() {
        // The path segment "cable" becomes mvpdCode and the query value becomes authorizationCode.
        assertEquals(
            WebLoginResult.Success(mvpdCode = "cable", authorizationCode = "abc"),
            parser.parseWebLoginRedirectUrl("ralleria://com.ralleria.android.neutron/cable?authorizationCode=abc")
        )
    }

    @Test
    fun redirectWithErrorGivesProviderMessage() {
        // The message title is percent-encoded in the URL and is expected back decoded, as "No
        // access".
        val result = parser.parseWebLoginRedirectUrl(
            "ralleria://com.ralleria.android.neutron/cable?errorCode=MissingPermission" +
                "&userMessageTitle=No%20access&userMessageBody=Upgrade"
        ) as WebLoginResult.Error

        val serverResponse = result.errorModel as NetworkErrorModel.ServerResponse
        assertEquals(AuthSuiteBackendError.Code.MISSING_PERMISSION, serverResponse.errorCode)
        assertEquals("No access", serverResponse.messageTitle)
    }

    @Test
    fun redirectWithNeitherIsServerFatal() {
        // An errorCode without message fields is not enough for a ServerResponse, so the result
        // falls back to ServerFatal with 500.
        assertEquals(
            WebLoginResult.Error(NetworkErrorModel.ServerFatal(500)),
            parser.parseWebLoginRedirectUrl("ralleria://com.ralleria.android.neutron/cable?errorCode=MissingPermission")
        )
    }
}
