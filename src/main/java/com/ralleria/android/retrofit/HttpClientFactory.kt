package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Makes the OkHttp client of a network service.
 */
interface HttpClientFactory {
    fun createOkHttpClient(context: Context): OkHttpClient
}
