/*
 * Builds a Retrofit instance on an OkHttpClient made by the given factory, and returns both
 * together so the client can later be rebuilt with overrides.
 */
package com.ralleria.android.retrofit

import android.content.Context

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {

    internal fun createRetrofit(
            context: Context,
            baseUrl: String,
            httpClientFactory: HttpClientFactory,
            converterFactories: List<Converter.Factory>,
            callAdapterFactories: List<CallAdapter.Factory>
    ): RetrofitWrapper {

        val httpClient = httpClientFactory.createOkHttpClient(context)


        val retrofit = Retrofit.Builder().apply {

            baseUrl(baseUrl)

            // Added before the caller's converters because Retrofit tries converter factories in
            // order, so scalar types such as String are always handled by this one first.
            addConverterFactory(ScalarsConverterFactory.create())

            converterFactories.forEach { addConverterFactory(it) }
            callAdapterFactories.forEach { addCallAdapterFactory(it) }

            client(httpClient)
        }.build()
        return RetrofitWrapper(retrofit, httpClient)
    }
}
