/*
 * Glide model loader that turns a RemoteImage into a URL whose width is the requested target
 * width, and attaches the image's HTTP headers. The base loader calls getUrl and getHeaders and
 * hands the resulting GlideUrl to the wrapped concrete loader; handles keeps invalid images from
 * reaching that path.
 */
package com.ralleria.android.neutron.core.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.sybenia.shared.android.glide.integrationapi.RemoteImage
import java.io.InputStream

class ImageWidthUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<RemoteImage, GlideUrl>?
) : BaseGlideUrlLoader<RemoteImage>(
    concreteLoader,
    modelCache
) {

    /**
     * Only width is replaced and height keeps the model's value; e.g. a load 300 px wide builds
     * the URL from a copy with width = 300. A null model yields null.
     */
    override fun getUrl(model: RemoteImage?, width: Int, height: Int, options: Options?) =
        model?.copy(width = width)?.buildUrl()

    override fun getHeaders(model: RemoteImage?, width: Int, height: Int, options: Options?): Headers =
        LazyHeaders.Builder().apply {
            model?.httpHeaders?.forEach { httpHeader ->
                val valueProvider = httpHeader.valueProvider
                // valueProvider is only invoked when LazyHeaders resolves the header, not while
                // the builder is being filled.
                addHeader(httpHeader.name) { valueProvider() }
            }
        }.build()

    override fun handles(model: RemoteImage) = model.isValid
}
