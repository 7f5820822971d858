/*
 * Shows ChannelItem at 87 dp and then at 144 dp, as two items in a ColumnOfCards.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt37 {
    @Composable
    operator fun invoke() {
        // The 832 dp value is ColumnOfCards' first argument, passed by position, where the
        // category-card column uses the default.
        ColumnOfCards(832.dp) {
            item { ChannelItem(width = 87.dp) }
            item { ChannelItem(width = 144.dp) }
        }
    }
}
