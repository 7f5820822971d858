/*
 * Renders one preview list item by calling SearchCardItem with wrapCard set to true and every
 * other argument left at its default.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda27 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    SearchCardItem(wrapCard = true)
  }
}
