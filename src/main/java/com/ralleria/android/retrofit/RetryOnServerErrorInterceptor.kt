/*
 * Re-sends a request while isServerHttpErrorCode accepts the response code, up to nrOfRetries
 * extra times, then returns the last response.
 */
package com.ralleria.android.retrofit

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RetryOnServerErrorInterceptor private constructor (private val nrOfRetries: Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var i = 0
        while (isServerHttpErrorCode(response.code) && i < nrOfRetries) {
            // Closes the discarded body to free its connection; with the default of 1, at most two
            // calls happen.
            response.body?.close()
            response = chain.proceed(request)
            ++i
        }
        return response
    }

    companion object {

        fun create(nrOfRetries: Int = 1): RetryOnServerErrorInterceptor {
            return RetryOnServerErrorInterceptor(nrOfRetries)
        }
    }

}
