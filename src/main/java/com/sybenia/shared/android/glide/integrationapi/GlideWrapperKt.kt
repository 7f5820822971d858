/*
 * Shared helpers for GlideWrapper: an optional size override, the no-cache header pair and a
 * request flag.
 */
@file:JvmName("GlideWrapperKt")

package com.sybenia.shared.android.glide.integrationapi

import com.bumptech.glide.load.Option
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal fun RequestOptions.optionallyOverride(width: Int?, height: Int?): RequestOptions =
        if (width == null && height == null) {
            this
        } else {
            // A missing side stays at original size: (300, null) becomes override(300,
            // SIZE_ORIGINAL).
            override(width ?: Target.SIZE_ORIGINAL, height ?: Target.SIZE_ORIGINAL)
        }

const val CACHE_CONTROL_HEADER_NAME = "Cache-Control"
const val CACHE_CONTROL_HEADER_NO_CACHE_VALUE = "no-cache"

val HAS_ERROR_DRAWABLE: Option<Boolean> =
        Option.memory("com.quadafen.playplex.ui.GlideWrapper.HAS_ERROR_DRAWABLE", false)
