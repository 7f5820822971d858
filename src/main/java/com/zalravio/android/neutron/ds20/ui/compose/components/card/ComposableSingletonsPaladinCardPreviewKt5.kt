/*
 * Holds a lazy-list item lambda that renders a property card through CreatePropertyItem;
 * propertyItemsColumn places it first.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val firstPropertyItem: @Composable LazyItemScope.() -> Unit = {
    CreatePropertyItem()
}
