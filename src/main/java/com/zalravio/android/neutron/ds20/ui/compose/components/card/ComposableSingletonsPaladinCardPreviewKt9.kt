/*
 * Holds a lazy-list item lambda that calls CreateEpisodeItem with true as its argument, unlike
 * episodeItem.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val premiumEpisodeItem: @Composable LazyItemScope.() -> Unit = {
    CreateEpisodeItem(true)
}
