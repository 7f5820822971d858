/*
 * Renders one preview list item by calling CastCardItem and leaving all of its arguments at their
 * defaults.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda22 {
  @Composable
  fun invoke(
    itemScope: LazyItemScope,
  ): Unit {
    CastCardItem()
  }
}
