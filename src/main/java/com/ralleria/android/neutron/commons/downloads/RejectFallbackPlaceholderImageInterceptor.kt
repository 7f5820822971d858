/*
 * Intercepts each OkHttp response whose X-Status-Code header is present and not "200", logs an
 * error, and returns an empty-bodied error response carrying that header's code instead. The real
 * response is closed once the replacement is built; responses with no header or with exactly "200"
 * pass through unchanged.
 */
package com.ralleria.android.neutron.commons.downloads

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

object RejectFallbackPlaceholderImageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        return if (response.headers.indicateItIsImagePlaceholder()) {
            Timber.e(
                "Rejecting a request for image '${request.url}' since the response returned a fallback placeholder the app is not supposed to display to the user. Investigate why the url was incorrect."
            )

            // requireNotNull cannot fail because the check just found the header; toInt throws
            // NumberFormatException for a non-numeric value such as "abc".
            simulatedErrorResponse(
                request,
                requireNotNull(response.headers["X-Status-Code"]).toInt()
            ).also { response.close() }
        } else {
            response
        }
    }

    private fun Headers.indicateItIsImagePlaceholder() = this["X-Status-Code"]
        ?.let { code -> code != "200" } ?: false

    private fun simulatedErrorResponse(request: Request, code: Int): Response =
        Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .body("".toResponseBody(null))
            .message("The app is not supposed to use server-supplied image placeholders")
            .request(request)
            .code(code)
            .build()
}
