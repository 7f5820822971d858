/*
 * Builds Glide request options from a Spec and merges its bitmap transformations into one
 * MultiTransformation, which applies them in list order.
 */
package com.sybenia.shared.android.glide.internal

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

internal class RequestOptionsFactory {

    internal data class Spec(
        val isLocalImage: Boolean,
        val imageTransformations: List<BitmapTransformation> = listOf(),
    )

    companion object {

        fun create(spec: Spec): RequestOptions = RequestOptions().also {
            when {
                spec.imageTransformations.isNotEmpty() -> {
                    it.transform(
                        MultiTransformation(
                            spec.imageTransformations,
                        ),
                    )
                }
                else -> {
                    // An empty list turns transformation off, since Glide rejects an empty
                    // MultiTransformation. Both branches end with disk caching disabled.
                    it.dontTransform()
                }
            }
        }.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
}
