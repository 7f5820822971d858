/*
 * Provides a lazy-list item composable that draws one CreatePropertyItem with true as its first
 * argument.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt4 {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The true is passed by position, so what it sets depends on CreatePropertyItem's first
        // parameter.
        CreatePropertyItem(true)
    }
}
