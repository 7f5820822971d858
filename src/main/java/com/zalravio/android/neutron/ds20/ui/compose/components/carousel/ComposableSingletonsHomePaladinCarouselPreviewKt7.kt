/*
 * Holds a lazy-list item lambda with the same call as
 * ComposableSingletonsHomePaladinCarouselPreviewKt5, so both items draw the same row.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomePaladinCarouselPreviewKt7 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        YellowstoneBehindTheStoryRow()
    }
}
