/*
 * Previews a collection card item given true as its only, positional argument, the counterpart of
 * PaladinCardPreviewLambda14.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda15 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CollectionCardItem(true)
    }
}
