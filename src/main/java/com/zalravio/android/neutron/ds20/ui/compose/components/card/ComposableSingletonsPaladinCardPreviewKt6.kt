/*
 * Holds a second lazy-list item lambda calling CreatePropertyItem, placed after firstPropertyItem
 * in propertyItemsColumn.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val secondPropertyItem: @Composable LazyItemScope.() -> Unit = {
    CreatePropertyItem()
}
