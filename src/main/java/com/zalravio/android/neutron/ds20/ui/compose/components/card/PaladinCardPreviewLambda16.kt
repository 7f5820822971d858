/*
 * Previews a default collection card item, making the same call as PaladinCardPreviewLambda14.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda16 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CollectionCardItem()
    }
}
