/*
 * Abstract base that loads one image with Glide, taking its URL from a subclass through
 * getImageUrl. The TransformationInfo is turned into a list of bitmap transformations once, at
 * construction, and that list is reused by every load. loadImage first runs the onPrepareForLoad
 * hook. With a non-blank URL it goes through the glideWith extension to glideWrapper.setImage,
 * together with the loader's headers, placeholder, listener, size and transition. Otherwise it
 * shows a drawable directly. loadBackgroundImage uses the same hook and transformations but calls
 * glideWrapper.setBackground. The companion factory builds a subclass with a fixed URL.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.ralleria.android.retrofit.httpheader.LazyHttpHeader

@Suppress("LongParameterList")
abstract class ImageLoader(
    private val httpHeaders: List<LazyHttpHeader>? = null,
    private val placeHolder: Drawable? = null,
    private val fallbackImage: Drawable? = null,
    private val errorDrawable: ErrorDrawable?,
    private val transition: DrawableTransitionOptions?,
    protected val glideWrapper: GlideWrapper = GlideWrapper(),
    transformationInfo: TransformationInfo? = null,
    private val transformationFactory: GlideTransformationFactory = GlideTransformationFactory.default,
    private val loadListener: RequestListener<Drawable>? = null,
    private val width: Int? = null,
    private val height: Int? = null
) {
    // TODO do we not call the TransformationFactory directly instead creating a list of transformation?
    private val imageTransformations: List<BitmapTransformation> = transformationInfo?.run {
        // Only one scale type is picked, and fitCenter wins over centerCrop, which wins over
        // round. For example, fitCenter = true and round = true gives FIT_CENTER, so no circle
        // crop is added.
        val imageScaleType = when {
            fitCenter == true -> ScaleType.FIT_CENTER
            centerCrop == true -> ScaleType.CENTER_CROP
            round == true -> ScaleType.CIRCLE_CROP
            else -> null
        }

        // A radius of zero or below counts as absent, so no rounded-corners transformation is
        // built for it.
        val radius = this.radius?.takeIf { it > 0 }

        // Entries keep the order scale, color, overlay, rounded corners, and unset ones are
        // dropped. The list can therefore be empty even when transformationInfo is given.
        listOf(
            imageScaleType?.let { transformationFactory.scaleTransformation(it) },
            imageColorId?.let { transformationFactory.colorTransformation(it) },
            overlayDrawable?.let { transformationFactory.overlayTransformation(it) },
            radius?.let { transformationFactory.roundedCorners(radius, roundedCorners) }
        ).filterNotNull()
    } ?: emptyList()

    @Suppress("SpreadOperator")
    fun loadImage(view: ImageView, disableCache: Boolean = false) {
        // The hook runs before the URL check, so it also runs when the fallback drawable is shown.
        onPrepareForLoad(view)

        // getImageUrl is called again for the argument below. The !! there throws unless that
        // second call also returns a non-null value.
        if (!getImageUrl().isNullOrBlank()) {
            with(view) {
                // with(view) makes the view the receiver of the glideWith extension.
                glideWith(
                    imageUrl = getImageUrl()!!,
                    target = getCustomTarget(view),
                    httpHeaders = httpHeaders,
                    placeHolder = placeHolder,
                    loadListener = loadListener,
                    errorDrawable = errorDrawable,
                    disableCache = disableCache,
                    imageWidth = width,
                    imageHeight = height
                )
            }
        } else {
            // A missing or blank URL shows fallbackImage, else placeHolder. If both are null, the
            // view's drawable is cleared.
            view.setImageDrawable(fallbackImage ?: placeHolder)
        }
    }

    @Suppress("SpreadOperator")
    fun loadBackgroundImage(view: ViewGroup) {
        onPrepareForLoad(view)

        val imageUrl = getImageUrl()

        // Only null is checked here, so a blank URL is still passed on. Headers, placeholder,
        // listener, error drawable and size are not used for backgrounds.
        if (imageUrl != null) {
            glideWrapper.setBackground(view, imageUrl, imageTransformations)
        }
    }

    /**
     * Used as an ImageView extension, so `this` is the view that is loaded into.
     */
    protected fun ImageView.glideWith(
        imageUrl: String,
        httpHeaders: List<LazyHttpHeader>? = null,
        placeHolder: Drawable? = null,
        target: ImageViewTarget<Drawable>?,
        loadListener: RequestListener<Drawable>? = null,
        errorDrawable: ErrorDrawable? = null,
        disableCache: Boolean = false,
        imageWidth: Int? = null,
        imageHeight: Int? = null
    ) {
        // A null placeHolder argument falls back to the loader's own placeholder, but
        // errorDrawable does not. The transformations and the transition always come from the
        // loader.
        glideWrapper.setImage(
            imageUri = imageUrl,
            httpHeaders = httpHeaders,
            imageView = this,
            placeHolder = placeHolder ?: this@ImageLoader.placeHolder,
            imageTransformations = imageTransformations,
            transOptions = transition,
            target = target,
            loadListener = loadListener,
            errorDrawable = errorDrawable,
            disableCache = disableCache,
            imageWidth = imageWidth,
            imageHeight = imageHeight
        )
    }

    /**
     * Returns null by default.
     */
    protected open fun getCustomTarget(view: ImageView): ImageViewTarget<Drawable>? = null

    /**
     * No-op by default.
     */
    protected open fun onPrepareForLoad(view: View) = Unit

    /**
     * Null or blank makes loadImage skip Glide and show the fallback.
     */
    protected abstract fun getImageUrl(): String?

    companion object {
        // The anonymous subclass always returns the same imageUrl, so both lookups in loadImage
        // agree. Error drawable and transition default to null here.
        @Suppress("LongParameterList")
        fun createLoaderWithStaticUrl(
            imageUrl: String? = null,
            httpHeaders: List<LazyHttpHeader>? = null,
            placeHolder: Drawable? = null,
            fallbackImage: Drawable? = null,
            transition: DrawableTransitionOptions? = null,
            glideWrapper: GlideWrapper = GlideWrapper(),
            transformationInfo: TransformationInfo? = null,
            transformationFactory: GlideTransformationFactory = GlideTransformationFactory.default,
            loadListener: RequestListener<Drawable>? = null,
            errorDrawable: ErrorDrawable? = null,
            imageWidth: Int? = null,
            imageHeight: Int? = null
        ): ImageLoader = object : ImageLoader(
            httpHeaders = httpHeaders,
            placeHolder = placeHolder,
            fallbackImage = fallbackImage,
            errorDrawable = errorDrawable,
            transition = transition,
            glideWrapper = glideWrapper,
            transformationInfo = transformationInfo,
            transformationFactory = transformationFactory,
            loadListener = loadListener,
            width = imageWidth,
            height = imageHeight
        ) {
            override fun getImageUrl(): String? = imageUrl
        }
    }
}
