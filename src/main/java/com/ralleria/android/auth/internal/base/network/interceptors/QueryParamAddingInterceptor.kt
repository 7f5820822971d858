/*
 * Appends one query parameter to each request URL, reading the value from its provider per
 * request. The secondary constructor wraps a fixed string. addQueryParameter appends, so an
 * existing parameter of that name remains.
 */
package com.ralleria.android.auth.internal.base.network.interceptors

import java.io.IOException
import okhttp3.Interceptor

internal class QueryParamAddingInterceptor(
    private val paramName: String,
    private val paramValueProvider: () -> String
) : Interceptor {

    constructor(paramName: String, paramValue: String) : this(paramName, { paramValue })

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val newUrl = request
            .url
            .newBuilder()
            .addQueryParameter(paramName, paramValueProvider())
            .build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }

}
