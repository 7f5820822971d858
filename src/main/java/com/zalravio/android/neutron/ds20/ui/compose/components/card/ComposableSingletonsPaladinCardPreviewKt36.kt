/*
 * Provides a lazy-list item composable that draws one ChannelItem at a width of 144 dp.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt36 {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Width is the only argument given, so ChannelItem's other parameters keep their defaults.
        ChannelItem(width = 144.dp)
    }
}
