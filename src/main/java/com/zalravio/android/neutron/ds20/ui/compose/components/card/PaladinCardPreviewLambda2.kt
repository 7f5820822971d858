/*
 * Renders a ColumnOfCards whose content block adds no items, so the column stays empty.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda2 {
    @Composable
    operator fun invoke() {
        ColumnOfCards { }
    }
}
