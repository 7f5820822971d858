/*
 * Checks that the exception mapper sorts request failures into remote errors. An IOException
 * becomes a connection error, an HTTP error response becomes a server error carrying its status
 * code and body text, and any other exception becomes an unknown error.
 */
package com.zalravio.android.neutron.datasource.remote.network.errors

import com.quadafen.playplex.domain.model.error.RemoteError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ExceptionMapperTest {

    private val mapper = ExceptionMapper()

    @Test
    fun turnsRequestFailuresIntoRemoteErrors() {
        assertTrue(mapper.map(IOException()).error is RemoteError.ConnectionError)
        assertTrue(mapper.map(IllegalStateException()).error is RemoteError.UnknownError)

        // A retrofit HttpException built from a 503 response whose body is down, so both the code
        // and the body can be compared.
        val serverError = mapper.map(HttpException(Response.error<Any>(503, "down".toResponseBody()))).error
        assertEquals(503, (serverError as RemoteError.ServerError).httpErrorCode)
        assertEquals("down", serverError.messageBody)
    }
}
