/*
 * Renders a preview column through ColumnOfCards, passing the PaladinCardPreviewLambda21Content
 * singleton as its banner.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable

internal object PaladinCardPreviewLambda21 {
  @Composable
  fun invoke() {
    ColumnOfCards(
      banner = PaladinCardPreviewLambda21Content.INSTANCE,
    )
  }
}
