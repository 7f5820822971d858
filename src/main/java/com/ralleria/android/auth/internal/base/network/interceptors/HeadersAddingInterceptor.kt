/*
 * Adds every listed header to each request. Values come from their suppliers on each request, and
 * addHeader appends, so existing same-name headers remain.
 */
package com.ralleria.android.auth.internal.base.network.interceptors

import java.io.IOException
import okhttp3.Interceptor

internal class HeadersAddingInterceptor(
    private val headers: List<Pair<String, () -> String>>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request().newBuilder()
        headers.forEach { request.addHeader(it.first, it.second()) }
        return chain.proceed(request.build())
    }

}
