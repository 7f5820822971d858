/*
 * Wraps Glide's registered GlideUrl loader so that a PinnedUrl is fetched through the network
 * loader's fetcher inside a PinnedDataFetcher, which also gets the disk repository. The factory
 * creates one repository and shares it with every loader it builds.
 */
package com.ralleria.android.neutron.core.glide.pinned

import android.content.Context
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.File
import java.io.InputStream

/**
 * Subdirectory of the app's internal files directory that holds the pinned bytes.
 */
private const val PINNED_IMAGES_DIRECTORY = "pinned-images"

/**
 * Loads a [PinnedUrl] from the disk store, or over the network through the GlideUrl loader and
 * then stores it.
 */
class PinnedModelLoaderFactory(context: Context) : ModelLoaderFactory<PinnedUrl, InputStream> {

    /**
     * The application context ties no activity to the repository; filesDir, unlike the cache
     * directory, is not cleared by the system to free space.
     */
    private val repository: PersistentRepository =
        DiskPersistentRepository(File(context.applicationContext.filesDir, PINNED_IMAGES_DIRECTORY))

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PinnedUrl, InputStream> =
        PinnedModelLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), repository)

    override fun teardown() = Unit

    private class PinnedModelLoader(
        private val networkLoader: ModelLoader<GlideUrl, InputStream>,
        private val repository: PersistentRepository,
    ) : ModelLoader<PinnedUrl, InputStream> {

        /**
         * A null from the network loader gives null here. The PinnedUrl itself is the load key, so
         * its URL keys the cache.
         */
        override fun buildLoadData(model: PinnedUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? =
            networkLoader.buildLoadData(GlideUrl(model.url), width, height, options)?.let { networkData ->
                ModelLoader.LoadData(model, PinnedDataFetcher(networkData.fetcher, model, repository))
            }

        /**
         * An empty URL is turned away before any load starts.
         */
        override fun handles(model: PinnedUrl): Boolean = model.url.isNotEmpty()
    }
}
