/*
 * Holds one composable lambda for a lazy-list item that calls OriginalRow with no arguments or
 * modifiers.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomePaladinCarouselPreviewKt8 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        OriginalRow()
    }
}
