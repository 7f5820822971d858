package com.zalravio.android.neutron.datasource.remote.network.tier

import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's subscription tier to every request as the "tier" query parameter; a request
 * goes unchanged when there is no tier.
 */
class SubscriptionTierAddingInterceptor(
    private val subscriptionTierProvider: Lazy<SubscriptionTierProvider>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tier = subscriptionTierProvider.get().getSubscriptionTier()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter(TIER_PARAM, tier).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val TIER_PARAM = "tier"
    }
}
