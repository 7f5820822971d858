/*
 * Holds one composable lambda for a lazy-list item. It calls its row composable with no arguments,
 * so any content comes from that row.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomePaladinCarouselPreviewKt10 {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        PlutoTVRow()
    }
}
