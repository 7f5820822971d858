/*
 * Turns any throwable from a network call into a RawNetworkErrorModel. identifyError first unwraps
 * a plain RuntimeException to its cause. It then tries the converters in a fixed order and returns
 * the first non-null result. An IOException becomes a certificate or connection error, and an
 * HttpException, either directly or as the immediate cause, becomes a parsed backend error or a
 * fatal server error. Anything else becomes Unknown.
 */
package com.ralleria.android.auth.internal.base.network.errors

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.base.network.boundary.getAuthSuiteBackendErrorOrNull
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException
import timber.log.Timber

internal class NetworkErrorIdentifierImpl(
    private val jsonParser: JsonParser<AuthSuiteBackendError>
) : NetworkErrorIdentifier {

    @Suppress("ComplexMethod")
    override fun identifyError(error: Throwable): RawNetworkErrorModel {
        val exception = unWrapExceptionThrownByRxJava(error)
        return firstNotNullResult(
            sequenceOf(
                { tryConvertingToConnectionProblemError(exception) },
                { tryConvertingToHttpError(exception) },
                { tryConvertingCauseToHttpError(exception) },
                { convertToUnknownErrorOrThrow(exception) },
            )
        )
    }

    /**
     * Only the exact RuntimeException class is unwrapped. Subclasses such as IllegalStateException
     * pass through unchanged, and a wrapper with no cause is kept as is.
     */
    private fun unWrapExceptionThrownByRxJava(error: Throwable): Throwable =
        if (error.javaClass == RuntimeException::class.java) {
            error.cause ?: error
        } else {
            error
        }

    /**
     * The sequence is lazy, so suppliers run in order and stop at the first non-null result.
     * first() would throw NoSuchElementException if every supplier returned null. Each caller ends
     * its sequence with a converter that never returns null, so this does not happen.
     */
    private inline fun <T : Any, R : () -> T?> firstNotNullResult(sequence: Sequence<R>): T =
        sequence
            .map { it() }
            .filterNotNull()
            .first()

    private fun tryConvertingToConnectionProblemError(error: Throwable): RawNetworkErrorModel? =
        if (error is IOException) {
            RawNetworkErrorModel(
                rawData = null,
                networkErrorModel = if (error is SSLPeerUnverifiedException) {
                    NetworkErrorModel.CertificateError
                } else {
                    NetworkErrorModel.Connection
                }
            )
        } else {
            null
        }

    private fun tryConvertingToHttpError(error: Throwable): RawNetworkErrorModel? =
        if (error is HttpException) {
            firstNotNullResult(
                sequenceOf(
                    { tryConvertingToBackendError(error) },
                    { convertToFatalServerError(error) },
                )
            )
        } else {
            null
        }

    /**
     * Searches only one level deep, for example an exception whose cause is an HttpException;
     * deeper nesting falls through to Unknown.
     */
    private fun tryConvertingCauseToHttpError(error: Throwable): RawNetworkErrorModel? {
        val httpError = error.cause as? HttpException

        return if (httpError != null) {
            firstNotNullResult(
                sequenceOf(
                    { tryConvertingToBackendError(httpError) },
                    { convertToFatalServerError(httpError) },
                )
            )
        } else {
            null
        }
    }

    /**
     * Returns null when the error body yields no backend error, which lets the caller fall back to
     * ServerFatal.
     */
    private fun tryConvertingToBackendError(error: HttpException): RawNetworkErrorModel? {
        Timber.w(error, "Backend error")
        val backendError = error.getAuthSuiteBackendErrorOrNull(jsonParser)
        return backendError?.let {
            RawNetworkErrorModel(
                rawData = error.responseErrorBodyAsString(),
                networkErrorModel = NetworkErrorModel.ServerResponse(error.code(), backendError),
            )
        }
    }

    /**
     * Keeps only the status code, for example 503, with no body.
     */
    private fun convertToFatalServerError(error: HttpException): RawNetworkErrorModel {
        Timber.w(error, "Fatal server error")
        return RawNetworkErrorModel(
            rawData = null,
            networkErrorModel = NetworkErrorModel.ServerFatal(error.code()),
        )
    }

    /**
     * A Throwable that is not an Exception, such as an Error, is rethrown by toException before
     * anything is logged.
     */
    private fun convertToUnknownErrorOrThrow(error: Throwable): RawNetworkErrorModel {
        Timber.w(error.toException(), "Unknown error")
        return RawNetworkErrorModel(
            rawData = null,
            networkErrorModel = NetworkErrorModel.Unknown
        )
    }

    /**
     * Throws NullPointerException if the exception carries no response; a missing error body gives
     * null.
     */
    private fun HttpException.responseErrorBodyAsString() = response()!!.errorBody()?.string()

    private fun Throwable.toException() =
        this as? Exception ?: throw this
}
