/*
 * Provides a lazy-list item composable that draws one CreateLiveEpisodeItem and passes it no
 * arguments.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt39 {
    @Composable
    operator fun LazyItemScope.invoke() {
        CreateLiveEpisodeItem()
    }
}
