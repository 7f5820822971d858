/*
 * Builds a Retrofit-backed event gateway from one lazily built OkHttp client and a Retrofit
 * instance that is rebuilt on every base URL change. baseUrl must be set before provideGateway,
 * since retrofitClient has no value until onBaseUrlUpdate runs and reading it earlier throws.
 * provideGateway caches the created service and points the single shared wrapper at it.
 */
package com.zalravio.eden.networking.gateway.retrofit.internal

import com.zalravio.eden.networking.api.gateway.EventGateway
import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import com.zalravio.eden.networking.gateway.retrofit.internal.interceptor.createAuthorizationInterceptor
import com.zalravio.eden.util.Logger
import com.zalravio.eden.util.logDebug
import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Implementation of [GatewayFactory] based on Retrofit
 */
internal class RetrofitGatewayFactory(
    authorization: GatewayAuthorization,
    sharedOkHttpClient: OkHttpClient?,
    private val logger: Logger?
) : GatewayFactory(authorization = authorization) {
    private val authInterceptor by lazy { createAuthorizationInterceptor(authorization) }
    private val gatewayWrapper: EventGatewayWrapper by lazy { EventGatewayWrapper() }
    private var retrofitClient: Retrofit by Delegates.notNull()
    private var eventGateway: RetrofitEventGateway? = null

    private val okHttpClient by lazy { provideHttpClient(sharedOkHttpClient) }

    override fun provideGateway(): EventGateway {
        // Reuses the cached service; onBaseUrlUpdate clears it, so the next call creates one from
        // the rebuilt Retrofit instance.
        gatewayWrapper.delegate = eventGateway ?: retrofitClient
            .create(RetrofitEventGateway::class.java)
            .also { eventGateway = it }
        return gatewayWrapper
    }

    override fun onBaseUrlUpdate() {
        eventGateway = null
        // If baseUrl is null this throws, leaving the cache cleared and the previous Retrofit
        // instance in place.
        retrofitClient = provideRetrofitClient()
    }

    private fun provideRetrofitClient(): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl ?: throw IllegalArgumentException("Network client cannot be created, baseUrl is null"))
            .client(okHttpClient)
            .build()

    private fun provideHttpClient(client: OkHttpClient?): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                // Only the shared client's dispatcher and connection pool are borrowed; its
                // interceptors and other settings are not copied.
                client?.let {
                    dispatcher(it.dispatcher)
                    connectionPool(it.connectionPool)
                }
            }
            .addInterceptor(authInterceptor)
            .addInterceptor(
                HttpLoggingInterceptor { message ->
                    logger?.let { logDebug(logger, RetrofitEventGateway::class.java.simpleName, message) }
                }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                    redactHeader("Authorization")
                }
            )
            .build()
}
