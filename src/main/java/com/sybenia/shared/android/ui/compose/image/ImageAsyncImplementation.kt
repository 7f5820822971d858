/*
 * Contract for the composable image loader. An implementation receives the URL, the usual Image
 * layout and drawing arguments, and a block that sets up the load request through
 * ImageAsyncRequestCustomizer.
 */
package com.sybenia.shared.android.ui.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Loads and shows the image of a URL for [ImageAsync].
 */
interface ImageAsyncImplementation {
    @Composable
    fun ImageAsync(
        url: String,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        imageAsyncRequestCustomizer: ImageAsyncRequestCustomizer.() -> Unit
    )
}
