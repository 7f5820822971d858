/*
 * Turns an aspect-ratio string resource plus a dimension resource into a pixel Size, deriving the
 * missing side from the given one. build must run first, because getSize reads the lateinit
 * aspectRatio. One ratio is kept at a time.
 */
package com.ralleria.android.neutron.commons.utils

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.sybenia.shared.core.Size
import javax.inject.Inject

class ViewSizeProvider @Inject constructor(private val resources: Resources) {
    lateinit var aspectRatio: String

    fun build(@StringRes aspectRatio: Int): ViewSizeProvider {
        this.aspectRatio = resources.getString(aspectRatio)
        return this
    }

    fun getSize(@DimenRes widthRes: Int? = null, @DimenRes heightRes: Int? = null): Size {
        val pair: Pair<Int, Int>? = toAspectRatioPair(this.aspectRatio)
        var width = 0
        var height = 0

        pair?.let {
            if (heightRes != null) {
                height = resources.getDimensionPixelSize(heightRes)
                width = (height * pair.first) / pair.second
            }
            // If both resources are given, widthRes wins because it runs last. With neither, or
            // with a null pair, the result is 0x0. Integer division truncates: a height of 100
            // with a pair of 16 and 9 gives a width of 177.
            if (widthRes != null) {
                width = resources.getDimensionPixelSize(widthRes)
                height = (width * pair.second) / pair.first
            }
        }

        return Size(width, height)
    }
}
