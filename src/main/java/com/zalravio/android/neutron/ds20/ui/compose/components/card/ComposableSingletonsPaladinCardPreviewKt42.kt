/*
 * Holds a lazy-list item lambda that renders the live episode card by calling
 * CreateLiveEpisodeItem.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val liveEpisodeItem: @Composable LazyItemScope.() -> Unit = {
    CreateLiveEpisodeItem()
}
