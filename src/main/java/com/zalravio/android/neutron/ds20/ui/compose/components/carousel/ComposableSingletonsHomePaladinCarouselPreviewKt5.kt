/*
 * Holds a lazy-list item lambda that calls its row composable.
 * ComposableSingletonsHomePaladinCarouselPreviewKt7 makes the identical call.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomePaladinCarouselPreviewKt5 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        YellowstoneBehindTheStoryRow()
    }
}
