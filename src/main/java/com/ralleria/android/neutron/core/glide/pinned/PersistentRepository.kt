package com.ralleria.android.neutron.core.glide.pinned

import java.io.InputStream

/**
 * Keeps the bytes of pinned images.
 */
internal interface PersistentRepository {
    fun obtain(key: PinnedUrl): InputStream?
    fun save(key: PinnedUrl, data: InputStream)
}
