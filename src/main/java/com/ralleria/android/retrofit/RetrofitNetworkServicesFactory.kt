/*
 * Creates Retrofit service implementations from one shared RetrofitWrapper. The public
 * constructors build that wrapper through RetrofitFactory. The single-factory constructor only
 * wraps its converter and call adapter into one-element lists.
 */
package com.ralleria.android.retrofit

import android.content.Context

import retrofit2.CallAdapter
import retrofit2.Converter

import okhttp3.OkHttpClient

import kotlin.reflect.KClass

open class RetrofitNetworkServicesFactory private constructor(
        protected val defaultRetrofitWrapper: RetrofitWrapper
) : NetworkServicesFactory {

    /**
     * Each call makes a new proxy for the interface, but all proxies share the same Retrofit and
     * OkHttpClient.
     */
    override fun <T : Any> create(service: KClass<T>): T = defaultRetrofitWrapper.retrofit.create(service.java)

    constructor(context: Context,
                host: String = "http://localhost/",
                httpClientFactory: HttpClientFactory,
                defaultConverterFactory: Converter.Factory,
                defaultCallAdapterFactory: CallAdapter.Factory) :
            this(context, host, httpClientFactory, listOf(defaultConverterFactory), listOf(defaultCallAdapterFactory))

    constructor(context: Context,
                baseUrl: String = "http://localhost/",
                httpClientFactory: HttpClientFactory,
                converterFactories: List<Converter.Factory> = listOf(),
                callAdapterFactories: List<CallAdapter.Factory> = listOf()) :
            this(RetrofitFactory.createRetrofit(context,
                                                baseUrl,
                                                httpClientFactory,
                                                converterFactories,
                                                callAdapterFactories))

    /**
     * Returns a new factory whose client is a copy changed by the lambda, while this factory and
     * its services keep the unchanged client.
     */
    fun cloneWithOverrides(modifyFunction: OkHttpClient.Builder.() -> Unit) = RetrofitNetworkServicesFactory(defaultRetrofitWrapper.cloneWithOverrides(modifyFunction))
}
