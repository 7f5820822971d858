/*
 * Holds a lazy-list item lambda that renders an episode card by calling CreateEpisodeItem with no
 * arguments.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val episodeItem: @Composable LazyItemScope.() -> Unit = {
    CreateEpisodeItem()
}
