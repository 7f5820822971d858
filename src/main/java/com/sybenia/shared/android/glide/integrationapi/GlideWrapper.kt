/*
 * Loads images into views through Glide, and only while the view's or the given context is still
 * usable. The long setImage builds RequestOptions from transformations, placeholder, size and a
 * cache flag, adds any no-cache header to a copy of the caller's headers, and passes everything to
 * the core setImage. The core setImage attaches the transition, listener, error drawable and
 * target before starting the load. Through loadUri, http(s) uris are wrapped in RemoteImage so
 * their headers travel with the request, and other uris are loaded as plain strings.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.sybenia.shared.android.glide.internal.RequestOptionsFactory
import com.ralleria.android.retrofit.httpheader.LazyHttpHeader
import javax.inject.Inject

class GlideWrapper @Inject constructor() {
    fun setImage(
        imageUri: String,
        httpHeaders: List<LazyHttpHeader>? = null,
        imageView: ImageView,
        options: RequestOptions,
        transOptions: DrawableTransitionOptions? = null,
        target: ImageViewTarget<Drawable>? = null,
        loadListener: RequestListener<Drawable>? = null,
        errorDrawable: ErrorDrawable? = null
    ) {
        // If the context is not available, nothing is loaded and the listener is never called.
        runIfContextAvailable(imageView.context) { context ->
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
                    .loadUri(imageUri, httpHeaders)
                    .apply(options)
            transOptions?.let {
                requestBuilder.transition(it)
            }

            loadListener?.let { requestBuilder.listener(it) }

            // The error drawable gets the context before Glide can draw it.
            errorDrawable?.let {
                it.initWithContext(context)
                requestBuilder.error(it)
                // Records on the request that an error drawable was attached; when none was
                // attached, the option keeps its default of false.
                requestBuilder.set(HAS_ERROR_DRAWABLE, true)
            }

            // A caller-supplied target takes precedence; otherwise Glide loads directly into the
            // image view.
            target?.let { requestBuilder.into(it) }
                    ?: requestBuilder.into(imageView)
        }
    }

    fun setImage(
        imageUri: String,
        httpHeaders: List<LazyHttpHeader>? = null,
        imageView: ImageView,
        placeHolder: Drawable? = null,
        imageTransformations: List<BitmapTransformation>,
        transOptions: DrawableTransitionOptions? = null,
        target: ImageViewTarget<Drawable>? = null,
        loadListener: RequestListener<Drawable>? = null,
        errorDrawable: ErrorDrawable? = null,
        disableCache: Boolean = false,
        imageWidth: Int? = null,
        imageHeight: Int? = null
    ) {
        // The spec depends on whether the uri looks local. A size override is applied only when a
        // width or height was passed.
        val options: RequestOptions = RequestOptionsFactory
                .create(RequestOptionsFactory.Spec(isLocalResource(imageUri), imageTransformations))
                .placeholder(placeHolder)
                .optionallyOverride(imageWidth, imageHeight)

        // The headers are copied into a new list so the caller's list is not changed when the
        // no-cache header is added.
        val headers = mutableListOf<LazyHttpHeader>()
        httpHeaders?.let { headers.addAll(httpHeaders) }

        // Only the memory cache is skipped here, and the server is asked not to serve a cached
        // copy; disk caching stays as the factory configured it.
        if (disableCache) {
            options.skipMemoryCache(true)
            // The header value is supplied through a lambda and is evaluated when the header is
            // read.
            headers.add(LazyHttpHeader(CACHE_CONTROL_HEADER_NAME, { CACHE_CONTROL_HEADER_NO_CACHE_VALUE }))
        }

        // Headers passed on here are never null, though the list can be empty.
        setImage(
            imageUri = imageUri,
            httpHeaders = headers,
            imageView = imageView,
            options = options,
            transOptions = transOptions,
            target = target,
            loadListener = loadListener,
            errorDrawable = errorDrawable
        )
    }

    fun setBackground(view: View, imageUri: String, imageTransformations: List<BitmapTransformation> = emptyList()) {
        // Returns when either side is zero, as before the first layout pass.
        if (view.height == 0 || view.width == 0) {
            return
        }

        val options = RequestOptionsFactory
                .create(RequestOptionsFactory.Spec(isLocalResource(imageUri), imageTransformations))

        // The target asks Glide for an image at the view's current size. When the load is cleared,
        // the background is removed, since resource id 0 means none.
        val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>(view.width, view.height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.setBackgroundResource(0)
            }
        }
        runIfContextAvailable(view.context) {
            Glide.with(it).loadUri(imageUri).apply(options).into(target)
        }
    }

    private fun isLocalResource(imageUri: String): Boolean = imageUri.contains("android.resource")

    /**
     * Applies only center crop, with no headers, placeholder or transformations.
     */
    fun setImageCenterCrop(imageUri: String, imageView: ImageView) {
        val options = RequestOptions().centerCrop()
        setImage(imageUri = imageUri, imageView = imageView, options = options)
    }

    /**
     * Loads the url as a plain string without passing through loadUri, so no headers are attached.
     */
    fun setGif(imageUrl: String, imageView: ImageView) {
        runIfContextAvailable(imageView.context) {
            Glide.with(it).asGif().load(imageUrl).into(imageView)
        }
    }

    // Preloads the image for future use
    fun preloadFromUrl(imageUrl: String, context: Context) {
        // Loads the image into Glide's caches at its original size, without a view.
        runIfContextAvailable(context) {
            Glide.with(context).load(imageUrl).preload()
        }
    }

    /**
     * Loads http(s) uris as [RemoteImage] carrying the given headers; any other uri is loaded directly.
     */
    private fun RequestManager.loadUri(uri: String, httpHeaders: List<LazyHttpHeader>? = null): RequestBuilder<Drawable> =
            when {
                URLUtil.isHttpUrl(uri) || URLUtil.isHttpsUrl(uri) ->
                    load(RemoteImage.createFromUri(uri, httpHeaders))
                else -> load(uri)
            }
}
