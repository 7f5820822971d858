/*
 * Feeds exceptions to NetworkErrorModelConverterImpl, whose NetworkErrorIdentifierImpl parses
 * error bodies as AuthSuiteBackendError. Inputs are plain I/O and SSL failures, Retrofit
 * HttpExceptions built from error responses, an HttpException wrapped as a cause, and an unrelated
 * exception. toNetworkErrorUiModel gives the model alone, while toRawNetworkErrorUiModel also
 * carries the body text when that body parsed as a back-end error.
 */
package com.ralleria.android.auth.internal.base.network.errors

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * How failures of network calls become the error models that the app's error mappers read.
 */
class NetworkErrorModelConverterTest {

    private val converter = NetworkErrorModelConverterImpl(
        NetworkErrorIdentifierImpl(ParsingDependencies().jsonParserFactory.create(AuthSuiteBackendError::class))
    )

    @Test
    fun connectionFailures() {
        // SSLPeerUnverifiedException is itself an IOException, so the converter tells the SSL case
        // apart from the general I/O case.
        assertEquals(NetworkErrorModel.Connection, converter.toNetworkErrorUiModel(IOException("offline")))
        assertEquals(
            NetworkErrorModel.CertificateError,
            converter.toNetworkErrorUiModel(SSLPeerUnverifiedException("pin mismatch"))
        )
    }

    @Test
    fun backendErrorBodyGivesServerResponseWithRawBody() {
        // The JSON errorCode ParentalPinLocked maps to the enum constant PARENTAL_PIN_LOCKED.
        val body = """{"errorCode":"ParentalPinLocked","userMessageTitle":"Locked","userMessageBody":"Reset it"}"""

        val raw = converter.toRawNetworkErrorUiModel(httpError(403, body))

        val serverResponse = raw.networkErrorModel as NetworkErrorModel.ServerResponse
        assertEquals(403, serverResponse.httpErrorCode)
        assertEquals(AuthSuiteBackendError.Code.PARENTAL_PIN_LOCKED, serverResponse.errorCode)
        assertEquals("Locked", serverResponse.messageTitle)
        // rawData is the exact body text as received, not a re-serialized form.
        assertEquals(body, raw.rawData)
    }

    @Test
    fun unknownBackendCodeIsReadAsUnknown() {
        // An errorCode the enum does not know still yields a ServerResponse, with the code read as
        // UNKNOWN instead of failing the parse.
        val model = converter.toNetworkErrorUiModel(httpError(400, """{"errorCode":"SomethingNew"}"""))

        assertEquals(AuthSuiteBackendError.Code.UNKNOWN, (model as NetworkErrorModel.ServerResponse).errorCode)
    }

    @Test
    fun bodyThatIsNoBackendErrorGivesServerFatal() {
        // A body that does not parse as a back-end error yields ServerFatal carrying the HTTP
        // status, and no raw data.
        val raw = converter.toRawNetworkErrorUiModel(httpError(502, "<html>Bad gateway</html>"))

        assertEquals(NetworkErrorModel.ServerFatal(502), raw.networkErrorModel)
        assertNull(raw.rawData)
    }

    @Test
    fun httpErrorWrappedByRxJavaIsUnwrapped() {
        // The HttpException is only the cause of the RuntimeException, and is still found. Its
        // empty body then gives ServerFatal with status 500.
        val model = converter.toNetworkErrorUiModel(RuntimeException(httpError(500, "")))

        assertEquals(NetworkErrorModel.ServerFatal(500), model)
    }

    @Test
    fun anyOtherFailureIsUnknown() {
        assertEquals(NetworkErrorModel.Unknown, converter.toNetworkErrorUiModel(IllegalStateException()))
    }

    /**
     * Response.error accepts only codes of 400 and above, so every code passed here must be an
     * error status.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody()))
}
