/*
 * Renders one preview list item by calling SearchCardItem with a fixed width of 130 dp and every
 * other argument left at its default.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object PaladinCardPreviewLambda28 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    SearchCardItem(width = 130.dp)
  }
}
