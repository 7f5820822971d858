/*
 * Shows both CategoryCardItem variants as two items inside ColumnOfCards: first without a
 * description, then with one.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

@Suppress("unused")
internal data object ComposableSingletonsPaladinCardPreviewKt33 {
    @Composable
    operator fun invoke() {
        ColumnOfCards {
            item { CategoryCardItem() }
            item { CategoryCardItem(withDescription = true) }
        }
    }
}
