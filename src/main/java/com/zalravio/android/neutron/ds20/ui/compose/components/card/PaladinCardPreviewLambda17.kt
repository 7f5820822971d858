/*
 * Previews a collection card item given true, making the same call as PaladinCardPreviewLambda15.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda17 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CollectionCardItem(true)
    }
}
