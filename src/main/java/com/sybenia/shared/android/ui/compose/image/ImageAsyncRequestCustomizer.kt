/*
 * Lists the request settings ImageAsync callers may apply: error and placeholder images, and a
 * timeout.
 */
package com.sybenia.shared.android.ui.compose.image

import android.graphics.drawable.Drawable

interface ImageAsyncRequestCustomizer {
    fun error(resourceId: Int)

    fun error(drawable: Drawable)

    fun placeholder(resourceId: Int)

    fun timeout(timeoutMs: Int)
}
