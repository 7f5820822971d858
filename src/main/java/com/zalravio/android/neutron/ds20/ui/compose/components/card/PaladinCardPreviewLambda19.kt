/*
 * Previews a clip item built by CreateClipItem, with all of its arguments at their defaults.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda19 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        CreateClipItem()
    }
}
