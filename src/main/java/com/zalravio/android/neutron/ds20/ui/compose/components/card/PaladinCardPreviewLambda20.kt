/*
 * Renders one preview list item by calling CreateClipItem with withImage set to true.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda20 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    CreateClipItem(withImage = true)
  }
}
