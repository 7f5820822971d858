/*
 * Glide asks this factory for a GlideUrl-to-InputStream loader. Each build returns a new
 * NeutronGlideOkHttpLoader holding the same two call factories passed in at construction.
 */
package com.ralleria.android.neutron.core.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

/**
 * Builds the GlideUrl loader that picks the short- or long-timeout client per request.
 */
class NeutronOkHttpLoaderFactory(
    private val shortTimeoutClient: Call.Factory,
    private val longTimeoutClient: Call.Factory,
) : ModelLoaderFactory<GlideUrl, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
        NeutronGlideOkHttpLoader(shortTimeoutClient, longTimeoutClient)

    /**
     * Nothing to release: the call factories come from outside and are not closed here.
     */
    override fun teardown() = Unit
}
