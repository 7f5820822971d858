package com.zalravio.eden.networking.gateway.retrofit.api

import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import com.zalravio.eden.networking.gateway.retrofit.internal.RetrofitGatewayFactory
import com.zalravio.eden.util.Logger
import okhttp3.OkHttpClient

/**
 * Provide a gateway that is implemented using Retrofit library. Internally the
 * gateway is implemented with OkHttp; a shared client's dispatcher and
 * connection pool are reused.
 *
 * @param authorization provided by the client
 * @param okHttpClient in case the client use OkHttp and want to use the same configuration for
 * Eden SDK
 * @param logger optional logger receiving the HTTP traffic
 */
public fun provideRetrofitGatewayFactory(
    authorization: GatewayAuthorization,
    okHttpClient: OkHttpClient? = null,
    logger: Logger? = null,
): GatewayFactory =
    RetrofitGatewayFactory(
        authorization = authorization,
        sharedOkHttpClient = okHttpClient,
        logger = logger,
    )
