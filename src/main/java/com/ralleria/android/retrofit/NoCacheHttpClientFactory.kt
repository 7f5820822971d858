package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * A client without an HTTP cache, for responses that must always come from the server.
 */
class NoCacheHttpClientFactory(
    interceptors: List<Interceptor>,
    logLevel: HttpLogLevel,
    callTimeoutMillis: Long? = null,
    readTimeoutMillis: Long? = null,
    certificatePinner: CertificatePinner? = null
) : BaseHttpClientFactory(interceptors, logLevel, callTimeoutMillis, readTimeoutMillis, certificatePinner) {

    override fun customizeBuilder(context: Context, builder: OkHttpClient.Builder) {
        builder.cache(null)
    }
}
