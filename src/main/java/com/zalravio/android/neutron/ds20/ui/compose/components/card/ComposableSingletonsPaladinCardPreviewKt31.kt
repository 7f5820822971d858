/*
 * Provides a composable, run inside a lazy-list item, that shows one CategoryCardItem with all its
 * default arguments.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt31 {
    @Composable
    operator fun LazyItemScope.invoke() {
        CategoryCardItem()
    }
}
