/*
 * Stacks four collection card previews in a ColumnOfCards, in the order 14, 15, 16, 17, and each
 * item block passes its own LazyItemScope as this to the preview object it invokes.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda18 {
    @Composable
    operator fun invoke() {
        // Collection cards, alternating without and with a progress bar
        ColumnOfCards {
            item { PaladinCardPreviewLambda14(this) }
            item { PaladinCardPreviewLambda15(this) }
            item { PaladinCardPreviewLambda16(this) }
            item { PaladinCardPreviewLambda17(this) }
        }
    }
}
