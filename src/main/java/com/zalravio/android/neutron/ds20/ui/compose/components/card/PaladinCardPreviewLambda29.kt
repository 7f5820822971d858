/*
 * Renders one preview list item by calling SearchCardItem with both wrapCard set to true and a
 * fixed width of 130 dp.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object PaladinCardPreviewLambda29 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    SearchCardItem(wrapCard = true, width = 130.dp)
  }
}
