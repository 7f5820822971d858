/*
 * Shows an image loaded from a URL by passing every argument unchanged to the module-wide
 * imageAsyncImplementation, except in Compose inspection mode, where nothing is loaded. In that
 * mode it draws a bundled placeholder drawable on a dark background, with the URL as text over its
 * bottom edge. The preview composable calls it both with and without a request customizer.
 */
package com.sybenia.shared.android.ui.compose.image

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sybenia.shared.android.ui.compose.R

/**
 * Every non-preview ImageAsync call goes through this one fixed value; changing it switches the
 * loader for all callers at once.
 */
val imageAsyncImplementation: ImageAsyncImplementation = GlideImageAsyncImplementation

@Composable
fun ImageAsync(
    url: String,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageAsyncRequestCustomizer: ImageAsyncRequestCustomizer.() -> Unit = {}
) {

    // In inspection mode (previews) show a local placeholder with the URL instead of loading it
    if (LocalInspectionMode.current) {
        Box {
            // The preview branch never runs imageAsyncRequestCustomizer, so placeholder, error and
            // timeout settings have no effect here.
            Image(
                modifier = modifier.background(Color(0xFF39383D)),
                painter = painterResource(R.drawable.ic_preview_place_holder),
                contentDescription = contentDescription,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            )
            // Takes the caller's modifier too, aligned bottom-centre in the Box, so the URL label
            // lies over the lower part of the placeholder.
            Text(modifier = modifier.align(Alignment.BottomCenter), text = url)
        }
    } else {
        // The customizer lambda is only handed on here, not invoked, so when and whether it runs
        // depends on the implementation.
        imageAsyncImplementation.ImageAsync(
            url = url,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            imageAsyncRequestCustomizer = imageAsyncRequestCustomizer
        )
    }
}

@PreviewUi
@Composable
fun ImageAsyncPreview() {
    Column {
        ImageAsync(
            url = "url",
            contentDescription = "contentDescription",
        )
        // Because previews run in inspection mode, the customizer calls below are never run; only
        // the clip and alpha modifiers show.
        ImageAsync(
            url = "url2",
            contentDescription = "contentDescription",
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .alpha(0.5f),
            imageAsyncRequestCustomizer = {
                timeout(1000)
                error(R.drawable.ic_preview_place_holder)
                placeholder(R.drawable.ic_preview_place_holder)
            }
        )
    }
}
