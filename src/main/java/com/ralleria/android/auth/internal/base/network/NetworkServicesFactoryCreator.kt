/*
 * Builds, once per injection scope, the NetworkServicesFactory used by the auth code. It first
 * builds an HTTP client factory from the shared API interceptors plus an access-token interceptor,
 * body-level logging, a 12000 ms timeout and the optional certificate pinner. It then wraps that
 * client factory in a Retrofit-based factory aimed at the configured server address. The result is
 * exposed through networkServicesFactory.
 */
package com.ralleria.android.auth.internal.base.network

import android.content.Context
import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.internal.accesstoken.AccessTokenInterceptorFactory
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.network.boundary.NetworkConfiguration
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.initialization.boundary.ClientInfo
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import retrofit2.Converter

@Singleton
class NetworkServicesFactoryCreator @Inject constructor(
        arguments: Arguments,
        private val accessTokenRepository: AccessTokenRepository,
        private val certificatePinner: CertificatePinner?,
        private val commonApiInterceptors: List<Interceptor>
) {
    /**
     * Groups the inputs for building the factory. Of these, create reads only context,
     * jsonParserFactory, converterFactories and networkConfiguration.
     */
    class Arguments(val context: Context,
                    val jsonParserFactory: JsonParser.Factory,
                    val converterFactories: List<Converter.Factory>,
                    val locale: AuthSuiteLocale,
                    val clientInfo: ClientInfo,
                    val countryCodeProvider: () -> String,
                    val deviceType: DeviceType,
                    val networkConfiguration: NetworkConfiguration,
                    val ssoPlugin: SsoPlugin?)

    /**
     * Kotlin assigns constructor properties before this initializer runs, so create can already
     * use accessTokenRepository, certificatePinner and commonApiInterceptors.
     */
    val networkServicesFactory: NetworkServicesFactory = create(arguments)

    private fun create(arguments: Arguments): NetworkServicesFactory {
        val httpClientFactory = DefaultHttpClientFactory(
                createInterceptors(arguments),
                HttpLogLevel.BODY,
                timeoutInMillis = 12000L,
                certificatePinner = certificatePinner)
        /**
         * The serverAddress in networkConfiguration becomes the base URL for every service this
         * factory creates.
         */
        return RetrofitNetworkServicesFactory(
                arguments.context,
                arguments.networkConfiguration.serverAddress,
                httpClientFactory,
                arguments.converterFactories)
    }

    private fun createInterceptors(arguments: Arguments): List<Interceptor> {
        val accessTokenInterceptor = createAccessTokenInterceptor(arguments)

        // The shared interceptors keep their order, and the access-token interceptor is appended
        // after them in the list given to the client factory.
        return commonApiInterceptors + accessTokenInterceptor
    }

    /**
     * Builds a new interceptor on each call. create calls this once, so the factory holds exactly
     * one.
     */
    private fun createAccessTokenInterceptor(arguments: Arguments) =
            AccessTokenInterceptorFactory.create(accessTokenRepository, arguments.jsonParserFactory)
}
