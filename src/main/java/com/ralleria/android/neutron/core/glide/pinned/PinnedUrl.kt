package com.ralleria.android.neutron.core.glide.pinned

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * An image URL whose bytes are kept on disk once loaded, so it shows without the network later.
 * The URL is also its cache key.
 */
data class PinnedUrl(val url: String) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(url.toByteArray(Key.CHARSET))
    }
}
