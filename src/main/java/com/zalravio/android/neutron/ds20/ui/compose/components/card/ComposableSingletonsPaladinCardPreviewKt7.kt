package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

// Column with the default spacing, holding the two property item cards.
internal val propertyItemsColumn: @Composable () -> Unit = {
    ColumnOfCards {
        // Call order here is the on-screen order; both entries show property cards.
        item(content = firstPropertyItem)
        item(content = secondPropertyItem)
    }
}
