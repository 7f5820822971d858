/*
 * Turns a ScaleType, a color, an overlay drawable or a RoundedCorners choice into a Glide
 * BitmapTransformation, building a new object on every call. The class and its methods are open,
 * so a subclass can replace any one of them, and default is a shared instance with the base
 * behaviour.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.sybenia.shared.android.glide.internal.ColorTransformation
import com.sybenia.shared.android.glide.internal.OverlayTransformation

/**
 * Makes the Glide transformations that [ImageLoader] applies.
 */
open class GlideTransformationFactory {

    /**
     * The when has no else branch, so a new ScaleType value stops this from compiling until it is
     * mapped here.
     */
    open fun scaleTransformation(scaleType: ScaleType): BitmapTransformation = when (scaleType) {
        ScaleType.CENTER_CROP -> CenterCrop()
        ScaleType.FIT_CENTER -> FitCenter()
        ScaleType.CIRCLE_CROP -> CircleCrop()
    }

    /**
     * Paints the image's opaque pixels in [color].
     */
    open fun colorTransformation(color: Int): BitmapTransformation = ColorTransformation(color)

    open fun overlayTransformation(overlay: Drawable): BitmapTransformation = OverlayTransformation(overlay)

    /**
     * Rounds the [corners] given by [radius] pixels.
     */
    open fun roundedCorners(radius: Int, corners: RoundedCorners): BitmapTransformation {
        val r = radius.toFloat()
        return when (corners) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii
            // in that order, so LEFT with radius 8 becomes (8, 0, 0, 8).
            RoundedCorners.ALL -> GranularRoundedCorners(r, r, r, r)
            RoundedCorners.TOP -> GranularRoundedCorners(r, r, 0f, 0f)
            RoundedCorners.BOTTOM -> GranularRoundedCorners(0f, 0f, r, r)
            RoundedCorners.LEFT -> GranularRoundedCorners(r, 0f, 0f, r)
        }
    }

    companion object {
        val default = GlideTransformationFactory()
    }
}
