/*
 * Keeps fetched image bytes in a 30 MB Glide disk LRU cache inside the given directory, keyed by
 * pinned URL. When the cache could not be built, each read is a miss and each write does nothing.
 */
package com.ralleria.android.neutron.core.glide.pinned

import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

internal class DiskPersistentRepository(private val diskDirectory: File) : PersistentRepository {

    // build() yields null when the cache directory cannot be created
    private val disk: DiskCache? = DiskLruCacheFactory({ diskDirectory }, 1024L * 1024L * 30).build()

    /**
     * Returns a stream over an in-memory copy of the cached file, so the caller never holds the
     * cache file open.
     */
    override fun obtain(key: PinnedUrl): InputStream? {
        val file = disk?.get(key)
        val bytes = file?.readBytes()
        return if (bytes != null) ByteArrayInputStream(bytes) else null
    }

    override fun save(key: PinnedUrl, data: InputStream) {
        // The writer returns true, which tells the cache to keep the file it wrote.
        disk?.put(key) { file ->
            file.writeBytes(data.readBytes())
            true
        }
    }
}
