/*
 * Builds Retrofit service implementations for a given interface. create builds a network services
 * factory, which gets an OkHttp client factory made from interceptors and a certificate pinner.
 * From that factory it makes two service instances, one with the HTTP cache switched off and one
 * with it on. It then returns what ApiCacheProxy builds from the pair. Every create call rebuilds
 * all of this, including re-parsing the certificate file and creating the user agent again.
 */
package com.zalravio.android.neutron.datasource.remote

import android.app.Application
import com.google.gson.Gson
import com.zalravio.android.neutron.datasource.remote.network.ApiCacheProxy
import com.zalravio.android.neutron.datasource.remote.network.ApiFactoryOptionalParams
import com.zalravio.android.neutron.datasource.remote.network.errors.ErrorsCallAdapterFactory
import com.zalravio.android.neutron.datasource.remote.network.errors.ExceptionMapper
import com.zalravio.android.neutron.datasource.remote.network.tier.SubscriptionTierAddingInterceptor
import com.ralleria.android.retrofit.CertificateListParser
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.ExceptionAdapterInterceptor
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.ralleria.android.retrofit.RetryOnServerErrorInterceptor
import com.ralleria.android.retrofit.UserAgentInterceptor
import com.ralleria.android.retrofit.toCertificatePinner
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.domain.config.useragent.UserAgentFactory
import javax.inject.Inject
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

class ApiFactory<T : Any> @Inject constructor(
    private val application: Application,
    private val gson: Gson,
    private val urlConfiguration: UrlConfiguration,
    private val userAgentFactory: UserAgentFactory,
    private val exceptionMapper: ExceptionMapper,
) {

    fun create(
        service: KClass<T>,
        optionalParams: ApiFactoryOptionalParams,
    ): T {
        // A fresh factory per call, so optionalParams only affect the service built here.
        val networkServicesFactory = createNetworkServicesFactory(optionalParams)

        // Both instances share host, converters, interceptors and pinning. The uncached one only
        // differs by cache(null) on the cloned client setup, and ApiCacheProxy combines the two
        // into the returned T.
        return ApiCacheProxy.createFor(
            clazz = service,
            uncached = networkServicesFactory.cloneWithOverrides { cache(null) }.create(service),
            cached = networkServicesFactory.create(service),
        )
    }

    /**
     * Responses are parsed with the injected Gson, and calls go through ErrorsCallAdapterFactory,
     * which is given the ExceptionMapper.
     */
    private fun createNetworkServicesFactory(
        optionalParams: ApiFactoryOptionalParams,
    ) = RetrofitNetworkServicesFactory(
        context = application,
        host = urlConfiguration.baseUrl,
        httpClientFactory = createHttpClientFactory(optionalParams),
        defaultConverterFactory = GsonConverterFactory.create(gson),
        defaultCallAdapterFactory = ErrorsCallAdapterFactory(exceptionMapper)
    )

    private fun createHttpClientFactory(optionalParams: ApiFactoryOptionalParams) =
        DefaultHttpClientFactory(
            interceptors = createInterceptors(optionalParams),
            logLevel = HttpLogLevel.BODY,
            certificates = createCertificatePinner()
        )

    /**
     * Certificate pins come from "domain_certificates.json", parsed with the same Gson, so every
     * request from these services is checked against that list.
     */
    private fun createCertificatePinner() = CertificateListParser(
        application,
        gson
    ).parseCertificatesList("domain_certificates.json").toCertificatePinner()

    /**
     * listOfNotNull drops the optional interceptors that are absent. With no
     * accessTokenInterceptorFactory and no subscriptionTierProvider, only the first three remain,
     * in the order listed.
     */
    private fun createInterceptors(
        optionalParams: ApiFactoryOptionalParams
    ): List<Interceptor> = listOfNotNull(
        ExceptionAdapterInterceptor(),
        RetryOnServerErrorInterceptor.create(),
        UserAgentInterceptor(userAgentFactory.create().value),
        optionalParams.accessTokenInterceptorFactory?.create(),
        optionalParams.subscriptionTierProvider?.let(::SubscriptionTierAddingInterceptor)
    )
}
