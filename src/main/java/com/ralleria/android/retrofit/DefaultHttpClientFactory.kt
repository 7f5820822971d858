package com.ralleria.android.retrofit

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The usual client: the given interceptors, certificate pins and call timeout, with an HTTP disk
 * cache when [cacheParameters] are given. [timeoutInMillis] is the call timeout when
 * [callTimeoutMills] is not given; [certificates] is the pinner when [certificatePinner] is not.
 */
class DefaultHttpClientFactory(
    interceptors: List<Interceptor> = emptyList(),
    logLevel: HttpLogLevel = HttpLogLevel.NONE,
    timeoutInMillis: Long? = null,
    callTimeoutMills: Long? = null,
    certificatePinner: CertificatePinner? = null,
    certificates: CertificatePinner? = null,
    private val cacheParameters: CacheParameters? = null
) : BaseHttpClientFactory(
    interceptors = interceptors,
    debugLogLevel = logLevel,
    callTimeoutMillis = callTimeoutMills ?: timeoutInMillis,
    readTimeoutMillis = null,
    certificatePinner = certificatePinner ?: certificates
) {
    override fun customizeBuilder(context: Context, builder: OkHttpClient.Builder) {
        cacheParameters?.let {
            builder.cache(Cache(File(context.cacheDir, it.fileName), it.sizeBytes))
        }
    }
}
