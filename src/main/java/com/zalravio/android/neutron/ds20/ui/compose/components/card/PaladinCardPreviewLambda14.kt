/*
 * Previews a collection card item with every argument left at its default.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda14 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CollectionCardItem()
    }
}
