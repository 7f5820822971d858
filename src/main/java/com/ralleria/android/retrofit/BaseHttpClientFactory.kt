package com.ralleria.android.retrofit

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class BaseHttpClientFactory(
    private val interceptors: List<Interceptor>,
    private val debugLogLevel: HttpLogLevel,
    private val callTimeoutMillis: Long?,
    private val readTimeoutMillis: Long?,
    private val certificatePinner: CertificatePinner? = null
) : HttpClientFactory {

    override fun createOkHttpClient(context: Context): OkHttpClient {
        // Building from one shared client reuses its connection pool and dispatcher across every
        // client this factory creates.
        val clientBuilder = clientForSharingOkHttpResources
            .newBuilder()

        certificatePinner?.let { certificatePinner -> clientBuilder.certificatePinner(certificatePinner) }

        // Interceptors run in list order.
        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }

        // A null timeout keeps OkHttp's defaults: no call timeout and a 10 second read timeout.
        callTimeoutMillis?.let { clientBuilder.callTimeout(it, TimeUnit.MILLISECONDS) }
        readTimeoutMillis?.let { clientBuilder.readTimeout(it, TimeUnit.MILLISECONDS) }

        // Runs last, so subclass changes override the pinner, interceptors and timeouts set above.
        customizeBuilder(context, clientBuilder)

        return clientBuilder.build()
    }

    // if there is a need to use OkHttpClient.Builder that we have in createOkHttpClient method we need
    // to override this method
    internal open fun customizeBuilder(context: Context, builder: OkHttpClient.Builder) {}

    companion object {
        // It is with all HttpClient resource sharing things provided by OkHttp,
        // so at the end we are able to create only once instance in whole application
        // and just copy it for customization with alterations needed for given client endpoint.
        private val clientForSharingOkHttpResources: OkHttpClient by lazy { OkHttpClient() }
    }

    private fun createLogger() = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }
    }
}
