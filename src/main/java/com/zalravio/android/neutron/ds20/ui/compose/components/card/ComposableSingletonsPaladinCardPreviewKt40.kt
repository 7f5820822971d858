/*
 * Provides a lazy-list item composable that makes the same argument-free CreateLiveEpisodeItem
 * call as Kt39 and Kt41.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt40 {
    @Composable
    operator fun LazyItemScope.invoke() {
        CreateLiveEpisodeItem()
    }
}
