/*
 * Shares a CarouselSizeSpec down the composition through a static composition local.
 * CarouselSpecProvider supplies the spec from createCarouselSizeSpec to its content, and
 * carouselSizeSpec reads the nearest one, or CarouselSizeSpec() outside any provider.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

private val LocalCarouselSizeSpec = staticCompositionLocalOf { CarouselSizeSpec() }

val carouselSizeSpec: CarouselSizeSpec
    /**
     * The getter must be composable because reading a composition local's current value needs an
     * active composition.
     */
    @Composable
    get() = LocalCarouselSizeSpec.current

@Composable
fun CarouselSpecProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalCarouselSizeSpec provides createCarouselSizeSpec(),
        content = content
    )
}
