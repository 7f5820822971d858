/*
 * Holds two optional API factory dependencies, an access-token interceptor factory and a lazily
 * resolved subscription tier provider, both defaulting to null.
 */
package com.zalravio.android.neutron.datasource.remote.network

import com.zalravio.android.neutron.datasource.remote.network.accesstoken.AccessTokenInterceptorFactory
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import dagger.Lazy

data class ApiFactoryOptionalParams(
    val accessTokenInterceptorFactory: AccessTokenInterceptorFactory? = null,
    val subscriptionTierProvider: Lazy<SubscriptionTierProvider>? = null
)
