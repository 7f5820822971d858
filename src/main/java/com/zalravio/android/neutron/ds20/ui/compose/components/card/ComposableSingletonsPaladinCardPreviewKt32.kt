/*
 * Provides a lazy-list item composable that shows one CategoryCardItem with its description turned
 * on.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt32 {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only withDescription is set here, so every other CategoryCardItem parameter keeps its
        // default.
        CategoryCardItem(
            withDescription = true
        )
    }
}
