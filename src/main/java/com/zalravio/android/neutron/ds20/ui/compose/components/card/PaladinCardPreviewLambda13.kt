package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda13 {
    @Composable
    operator fun invoke() {
        // Episode cards without and with a progress bar
        ColumnOfCards {
            // Each item passes its own LazyItemScope receiver as the itemScope argument.
            item { PaladinCardPreviewLambda10(this) }
            item { PaladinCardPreviewLambda11(this) }
        }
    }
}
