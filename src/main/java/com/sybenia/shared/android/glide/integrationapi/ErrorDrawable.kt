package com.sybenia.shared.android.glide.integrationapi

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The drawable shown when an image fails to load. It gets the context (for its colors and icons)
 * through [initWithContext] before Glide draws it.
 */
abstract class ErrorDrawable : Drawable() {
    abstract fun initWithContext(context: Context)
}
