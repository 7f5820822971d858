package com.sybenia.shared.android.glide.integrationapi

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.sybenia.shared.android.ktx.getDrawableUri

/**
 * Makes the android.resource URI of a drawable, so that Glide can load it like a remote image.
 */
class DrawableUriCreator {
    fun get(@DrawableRes drawableRes: Int, resources: Resources): String = resources.getDrawableUri(drawableRes)
}
