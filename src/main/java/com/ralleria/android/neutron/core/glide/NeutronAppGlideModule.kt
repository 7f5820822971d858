/*
 * Configures the app's Glide setup: default requests skip Glide's disk cache, a loader for pinned
 * URLs goes ahead of existing ones, RemoteImage models are routed through ImageWidthUrlLoader, and
 * GlideUrl loading is handed to a factory given two OkHttp clients. Dependencies come from a Hilt
 * entry point because Glide creates this module itself rather than through injection. The two
 * clients share interceptors, logging and cache settings and differ only in call timeout.
 */
package com.ralleria.android.neutron.core.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.sybenia.shared.android.glide.integrationapi.RemoteImage
import com.ralleria.android.neutron.commons.downloads.RejectFallbackPlaceholderImageInterceptor
import com.ralleria.android.neutron.core.glide.pinned.PinnedModelLoaderFactory
import com.ralleria.android.neutron.core.glide.pinned.PinnedUrl
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.retrofit.CacheParameters
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.UserAgentInterceptor
import com.quadafen.playplex.domain.config.useragent.UserAgentFactory
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream

/**
 * 50 * 1024 * 1024 = 52,428,800 bytes, passed to the cache parameters of both clients.
 */
private const val NETWORK_CACHE_SIZE_BYTES: Long = 50 * 1024 * 1024
private const val NETWORK_CACHE_FILE_NAME = "images-cache"
private const val LONG_CALL_TIMEOUT_MILLS: Long = 10_000
private const val SHORT_CALL_TIMEOUT_MILLS: Long = 5_000

@GlideModule
class NeutronAppGlideModule : AppGlideModule() {

    /**
     * DiskCacheStrategy.NONE turns off Glide's own disk cache for every request that does not
     * override it; responses can still be cached by the OkHttp clients configured below.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val appGlideModuleEntryPoint = EntryPoints.get(context, AppGlideModuleEntryPoint::class.java)
        val pinnedUrlModelLoaderFactory = PinnedModelLoaderFactory(context)
        // prepend places this factory before any already registered for PinnedUrl, so it is tried
        // first.
        registry.prepend(PinnedUrl::class.java, InputStream::class.java, pinnedUrlModelLoaderFactory)
        registry.append(RemoteImage::class.java, InputStream::class.java, object : ModelLoaderFactory<RemoteImage, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<RemoteImage, InputStream> {
                // multiFactory.build looks up the GlideUrl loaders when Glide builds this loader,
                // after registration, so it gets the replacement registered at the end of this
                // method.
                return ImageWidthUrlLoader(
                    multiFactory.build(GlideUrl::class.java, InputStream::class.java),
                    ModelCache()
                )
            }

            override fun teardown() {
                // No-op
            }
        })

        // Placeholder images are rejected unless the flavor allows them
        val interceptors = listOfNotNull(
            UserAgentInterceptor(appGlideModuleEntryPoint.userAgentFactory.create().value),
            if (!appGlideModuleEntryPoint.flavorConfig.fallbackImageAllowed) RejectFallbackPlaceholderImageInterceptor else null
        )

        // listOfNotNull drops the null entry, so interceptors holds only the user-agent
        // interceptor when fallback images are allowed and both otherwise. This client cuts whole
        // calls off after 5,000 ms; the next one allows 10,000 ms.
        val shortFormClient = DefaultHttpClientFactory(
            interceptors = interceptors,
            logLevel = HttpLogLevel.BODY,
            callTimeoutMills = SHORT_CALL_TIMEOUT_MILLS,
            cacheParameters = CacheParameters(NETWORK_CACHE_FILE_NAME, NETWORK_CACHE_SIZE_BYTES)
        ).createOkHttpClient(context)
        val longFormClient = DefaultHttpClientFactory(
            interceptors = interceptors,
            logLevel = HttpLogLevel.BODY,
            callTimeoutMills = LONG_CALL_TIMEOUT_MILLS,
            cacheParameters = CacheParameters(NETWORK_CACHE_FILE_NAME, NETWORK_CACHE_SIZE_BYTES)
        ).createOkHttpClient(context)

        // replace removes the existing GlideUrl to InputStream loaders and installs only this
        // factory, so GlideUrl loads, including those produced by ImageWidthUrlLoader, use the two
        // clients built above.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            NeutronOkHttpLoaderFactory(
                shortTimeoutClient = shortFormClient,
                longTimeoutClient = longFormClient
            )
        )
    }

    /**
     * Lets registerComponents pull singletons from the Hilt graph via EntryPoints.get, since the
     * module has no injected constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppGlideModuleEntryPoint {
        val userAgentFactory: UserAgentFactory
        val flavorConfig: FlavorConfig
    }
}
