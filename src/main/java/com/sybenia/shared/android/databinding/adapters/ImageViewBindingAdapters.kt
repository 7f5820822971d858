/*
 * Data binding adapters that load images into ImageViews through Glide or the shared ImageLoader
 * classes, animate color saturation and map a resource id to android:src. The URL adapters pick a
 * final URL from an ImageSource, a plain string, a state list, or a provider keyed by the
 * ConstraintLayout dimension ratio. They pack the scaling and corner options into a
 * TransformationInfo and call the loader's loadImage. The transition variant calls Glide directly
 * instead. When its load ends either way, it resumes the postponed enter transition of the hosting
 * FragmentActivity, found by unwrapping the view's context.
 */
package com.sybenia.shared.android.databinding.adapters

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.glide.integrationapi.GlideRequestListener
import com.sybenia.shared.android.glide.integrationapi.ImageLoader
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.glide.integrationapi.RoundedCorners
import com.sybenia.shared.android.glide.integrationapi.StatefullImageLoader
import com.sybenia.shared.android.glide.integrationapi.TransformationInfo
import com.sybenia.shared.android.glide.integrationapi.runIfContextAvailable
import com.sybenia.shared.android.ui.AspectRatioAppCompatImageView
import com.sybenia.shared.android.ui.StateListImageUrl

@BindingAdapter(value = ["imageUrlWithTransition"])
fun ImageView._bindImageWithoutEffects(imageUrl: String?) {
    // Null or empty URLs start no request, so nothing resumes the postponed transition from here.
    if (!imageUrl.isNullOrEmpty()) {
        val requestOptions = RequestOptions().dontAnimate()
        runIfContextAvailable(context) {
            // Both success and failure resume the transition, so a failed download does not leave
            // the entering screen waiting.
            Glide.with(it)
                .load(imageUrl)
                .apply(requestOptions)
                .listener(
                    GlideRequestListener(
                        onLoadFailed = { finishActivityTransition(this) },
                        onResourceReady = { finishActivityTransition(this) }
                    )
                )
                .into(this)
        }
    }
}

@BindingAdapter("android:src")
fun ImageView.setDrawableRes(resource: Int) {
    setImageResource(resource)
}

/**
 * Only FragmentActivity hosts are resumed; a plain Activity or a context with no Activity leaves
 * the transition untouched.
 */
private fun finishActivityTransition(view: View) {
    getActivityFromViewContext(view)?.let {
        if (it is FragmentActivity) {
            it.supportStartPostponedEnterTransition()
        }
    }
}

/**
 * Walks down the ContextWrapper chain via baseContext until an Activity appears, and returns null
 * when the chain ends at a context that is neither, such as the application context.
 */
private fun getActivityFromViewContext(view: View): Activity? {
    var context: Context? = view.context
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as? Activity
}

/**
 * The aspect ratio is applied only when given, so an unset attribute keeps the view's current
 * ratio; the image is then loaded through the general adapter with every other option left null.
 */
@BindingAdapter(value = ["imageUrl", "placeHolder", "aspectRatio"], requireAll = false)
fun AspectRatioAppCompatImageView._bindImageUrl(
    imageUrl: String?,
    placeHolder: Drawable?,
    aspectRatio: Float?
) {
    aspectRatio?.let {
        this.aspectRatio = it
    }

    _bindImageUrl(imageUrl = imageUrl, placeHolder = placeHolder)
}

@BindingAdapter("startSaturation", "endSaturation", "animationDurationMillis", "animateToEnd")
fun ImageView._animateSaturation(
    startSaturation: Float,
    endSaturation: Float,
    animationDurationMillis: Long,
    animateToEnd: Boolean
) {
    // The animator is kept on the view so that rebinding reuses it
    var startAnimator: Any? = ListenerUtil.trackListener(this, R.id.saturation_animator)
    // A cached animator is reused as is, so it keeps the start, end and duration it was created
    // with even when rebinding passes new values.
    if (startAnimator == null) {
        startAnimator = ValueAnimator.ofFloat(startSaturation, endSaturation).apply {
            duration = animationDurationMillis
            // One ColorMatrix is shared by all frames; each frame sets its saturation (0 gives
            // grayscale, 1 the original colors) and installs a new filter built from it.
            val matrix = ColorMatrix()
            addUpdateListener {
                matrix.setSaturation(it.animatedValue as Float)
                this@_animateSaturation.colorFilter = ColorMatrixColorFilter(matrix)
            }
        }
    }
    ListenerUtil.trackListener(this, R.id.saturation_animator, startAnimator)

    val animator = startAnimator as ValueAnimator
    // reverse() plays from the current value back toward startSaturation, so flipping animateToEnd
    // mid-animation turns around from where it is.
    if (animateToEnd) {
        animator.start()
    } else {
        animator.reverse()
    }
}

@BindingAdapter(
    value = [
        "imageSource",
        "imageUrl",
        "imageForAspectRatioProvider",
        "httpHeadersProvider",
        "centerCrop",
        "fitCenter",
        "imageColor",
        "placeHolder",
        "roundedCornerRadius",
        "overlayDrawable",
        "onLoaded",
        "errorDrawable",
        "round",
        "roundedCorners",
        "fallbackImage",
        "imageHeight",
        "imageWidth"
    ],
    requireAll = false
)
/**
 * All attributes are optional. imageSource wins over imageUrl, and only when both are null does
 * imageForAspectRatioProvider choose the URL, which can throw if the view is not in a
 * ConstraintLayout.
 */
fun ImageView._bindImageUrl(
    imageSource: ImageSource? = null,
    imageUrl: String? = null,
    imageForAspectRatioProvider: ((String) -> String)? = null,
    httpHeadersProvider: HttpHeadersProvider? = null,
    centerCrop: Boolean? = null,
    fitCenter: Boolean? = null,
    imageColorId: Int? = null,
    placeHolder: Drawable? = null,
    radius: Float? = null,
    overlayDrawable: Drawable? = null,
    onLoaded: OnImageLoadedListener? = null,
    errorDrawable: ErrorDrawable? = null,
    round: Boolean? = null,
    roundedCorners: RoundedCorners? = null,
    fallbackImage: Drawable? = null,
    imageHeight: Int? = null,
    imageWidth: Int? = null,
) {
    val actualImageUrl = imageSource?.getUri(resources) ?: imageUrl

    val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // httpHeadersProvider receives the URL before the aspect-ratio fallback, so it gets null when
    // the image comes from that provider. The radius is truncated to Int, e.g. 8.7f becomes 8, and
    // corners default to all four.
    val imageLoader = ImageLoader.createLoaderWithStaticUrl(
        httpHeaders = httpHeadersProvider?.getHeaders(actualImageUrl),
        imageUrl = actualImageUrl ?: getImageForCurrentAspectRatio(this, imageForAspectRatioProvider),
        placeHolder = placeHolder,
        fallbackImage = fallbackImage,
        transition = DrawableTransitionOptions.withCrossFade(crossFade),
        transformationInfo = TransformationInfo(
            fitCenter = fitCenter,
            centerCrop = centerCrop,
            radius = radius?.toInt(),
            overlayDrawable = overlayDrawable,
            imageColorId = imageColorId,
            round = round,
            roundedCorners = roundedCorners ?: RoundedCorners.ALL
        ),
        loadListener = onLoaded?.let {
            // Created only when onLoaded is bound; it reports true for a ready resource and false
            // for a failure.
            GlideRequestListener(
                onResourceReady = { it.onImageLoaded(loaded = true) },
                onLoadFailed = { it.onImageLoaded(loaded = false) }
            )
        },
        errorDrawable = errorDrawable,
        imageWidth = imageWidth,
        imageHeight = imageHeight
    )

    imageLoader.loadImage(this)
}

@BindingAdapter(
    value = [
        "imageUrl",
        "centerCrop",
        "fitCenter",
        "imageColor",
        "placeHolder",
        "roundedCornerRadius",
        "overlayDrawable",
        "errorDrawable",
        "roundedCorners"
    ], requireAll = false
)
/**
 * This adapter uses the same imageUrl attribute as the String adapter but takes a
 * StateListImageUrl, so the bound value's type decides which one runs. A null value becomes an
 * empty StateListImageUrl instead of skipping the load. Round, fallback, size and load callbacks
 * are not available here.
 */
fun ImageView._bindImageUrl(
    stateListUrl: StateListImageUrl? = null,
    centerCrop: Boolean? = null,
    fitCenter: Boolean? = null,
    imageColorId: Int? = null,
    placeHolder: Drawable? = null,
    radius: Float? = null,
    overlayDrawable: Drawable? = null,
    errorDrawable: ErrorDrawable? = null,
    roundedCorners: RoundedCorners? = null
) {
    val imageLoader = StatefullImageLoader(
        stateListUrl = stateListUrl ?: StateListImageUrl(null),
        placeHolder = placeHolder,
        transition = DrawableTransitionOptions.withCrossFade(),
        errorDrawable = errorDrawable,
        transformationInfo = TransformationInfo(
            fitCenter = fitCenter,
            centerCrop = centerCrop,
            radius = radius?.toInt(),
            overlayDrawable = overlayDrawable,
            imageColorId = imageColorId,
            roundedCorners = roundedCorners ?: RoundedCorners.ALL
        )
    )

    imageLoader.loadImage(this)
}

/**
 * Returns null when no provider is set. Otherwise the dimension ratio string, e.g. "16:9", goes to
 * the provider, whose result becomes the URL. A null ratio fails the non-null assertion, and a
 * parent other than ConstraintLayout throws IllegalStateException.
 */
private fun getImageForCurrentAspectRatio(
    view: ImageView,
    imageForAspectRatioProvider: ((String) -> String)? = null
): String? {
    var actualImageUrl: String? = null

    imageForAspectRatioProvider?.let {
        when (val params = view.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                actualImageUrl = imageForAspectRatioProvider(params.dimensionRatio!!)
            }
            else -> {
                throw IllegalStateException("imageForAspectRatioProvider should " +
                        "only be used for ImageView inside ConstraintLayout")
            }
        }
    }

    return actualImageUrl
}
