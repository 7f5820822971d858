/*
 * Adapts the shared Retrofit services factory to this module's NetworkServicesFactory interface.
 * Each service is created from one of two Retrofit instances chosen by the service type. Default
 * services use the base wrapper. Long-polling services use a clone of it, built on first request
 * and then reused, that keeps every setting except the read timeout.
 */
package com.ralleria.android.auth.internal.base.network

import android.content.Context
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory.NetworkServiceType
import com.ralleria.android.retrofit.HttpClientFactory
import com.ralleria.android.retrofit.RetrofitWrapper
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitNetworkServicesFactory(context: Context,
                                     baseUrl: String,
                                     httpClientFactory: HttpClientFactory,
                                     converterFactories: List<Converter.Factory>) :
        com.ralleria.android.retrofit.RetrofitNetworkServicesFactory(context, baseUrl, httpClientFactory, converterFactories),
        NetworkServicesFactory {
    /**
     * Wraps a single converter factory in a one-element list.
     */
    constructor(context: Context,
                baseUrl: String,
                httpClientFactory: HttpClientFactory,
                converterFactory: Converter.Factory) :
            this(context, baseUrl, httpClientFactory, listOf(converterFactory))

    // Long polling requests must not be cut off by the default read timeout
    private val longPollingRetrofitWrapper: RetrofitWrapper by lazy(LazyThreadSafetyMode.NONE) {
        defaultRetrofitWrapper.cloneWithOverrides {
            // In OkHttp, a read timeout of 0 means no read timeout at all.
            readTimeout(0, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The Retrofit instance chosen for the type builds the implementation from the Java class of
     * the service interface.
     */
    override fun <T : Any> create(service: KClass<T>, type: NetworkServiceType): T =
            getRetrofitInstance(type).create(service.java)

    private fun getRetrofitInstance(type: NetworkServiceType): Retrofit =
            when (type) {
                NetworkServiceType.DEFAULT -> defaultRetrofitWrapper.retrofit
                // The first LONG_POLLING request is what triggers building the lazy clone.
                NetworkServiceType.LONG_POLLING -> longPollingRetrofitWrapper.retrofit
            }
}
