package com.ralleria.android.retrofit

import retrofit2.Retrofit

import okhttp3.OkHttpClient

/**
 * This class is a simple wrapper for `Retrofit` instance
 * that keeps a reference to its `OkHttpClient`, so that it can be cloned with overrides
 */
class RetrofitWrapper internal constructor(val retrofit: Retrofit,
                                           private val okHttpClient: OkHttpClient) {
    /**
     * newBuilder copies the client's settings, so modifyFunction changes only the clone; the
     * copied Retrofit keeps base URL and factories.
     */
    fun cloneWithOverrides(modifyFunction: OkHttpClient.Builder.() -> Unit): RetrofitWrapper {
        val clonedClient = okHttpClient
                .newBuilder()
                .apply(modifyFunction)
                .build()

        val clonedRetrofit = retrofit
                .newBuilder()
                .client(clonedClient)
                .build()
        return RetrofitWrapper(clonedRetrofit, clonedClient)
    }
}
