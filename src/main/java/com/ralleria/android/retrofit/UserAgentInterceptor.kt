/*
 * Sets a fixed User-Agent on each outgoing request, replacing any value already there, and passes
 * the rebuilt request down the chain. The request is built through OkHttp3Instrumentation rather
 * than directly by the builder.
 */
package com.ralleria.android.retrofit

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simple [Interceptor] that adds `User-Agent` header to outgoing request
 */
class UserAgentInterceptor(private val userAgent: String)
    : Interceptor
{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val builder = chain.request().newBuilder()
                .header("User-Agent", userAgent)
        val request = OkHttp3Instrumentation.build(builder)
        return chain.proceed(request)
    }
}
