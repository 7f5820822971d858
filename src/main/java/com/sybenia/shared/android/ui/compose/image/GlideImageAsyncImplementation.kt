/*
 * Shows a Glide load in Compose. The current drawable is held in state. A DisposableEffect starts
 * the request into a CustomTarget, which writes the placeholder, the result or the error drawable
 * into that state, and the Box redraws from it. The caller's options reach the request through
 * GlideRequestCustomizer.
 */
package com.sybenia.shared.android.ui.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads with Glide: shows the placeholder while loading, the image once loaded, the error image
 * if loading fails (nothing when none of them is set).
 */
object GlideImageAsyncImplementation : ImageAsyncImplementation {

    @Composable
    override fun ImageAsync(
        url: String,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        imageAsyncRequestCustomizer: ImageAsyncRequestCustomizer.() -> Unit
    ) {
        val context = LocalContext.current
        // Keyed on url, so a new URL starts from null instead of showing the previous image.
        var drawable by remember(url) { mutableStateOf<Drawable?>(null) }

        // Also keyed on url: a URL change disposes the old effect, clearing its request, before
        // the new target is loaded.
        DisposableEffect(url) {
            val target = object : CustomTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    drawable = placeholder
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    drawable = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    drawable = errorDrawable
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    drawable = placeholder
                }
            }
            // The caller's block runs before into, so error, placeholder and timeout are already
            // on the builder when the request starts.
            GlideRequestCustomizer(Glide.with(context).load(url))
                .apply(imageAsyncRequestCustomizer)
                .request
                .into(target)
            // Clearing the target cancels an unfinished load, and Glide's onLoadCleared callback
            // puts the placeholder back into state.
            onDispose { Glide.with(context).clear(target) }
        }

        Box(modifier) {
            drawable?.let {
                // toBitmap needs positive sizes, but a drawable such as a ColorDrawable reports -1
                // as its intrinsic size, so each side is raised to at least 1 px.
                Image(
                    bitmap = it.toBitmap(it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1)).asImageBitmap(),
                    contentDescription = contentDescription,
                    modifier = Modifier.matchParentSize(),
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter
                )
            }
        }
    }

    /**
     * Keeps the builder in a var and stores what each option call returns; ImageAsync reads
     * request only after the caller's block has run.
     */
    private class GlideRequestCustomizer(var request: RequestBuilder<Drawable>) : ImageAsyncRequestCustomizer {
        override fun error(resourceId: Int) {
            request = request.error(resourceId)
        }

        override fun error(drawable: Drawable) {
            request = request.error(drawable)
        }

        override fun placeholder(resourceId: Int) {
            request = request.placeholder(resourceId)
        }

        override fun timeout(timeoutMs: Int) {
            request = request.timeout(timeoutMs)
        }
    }
}
