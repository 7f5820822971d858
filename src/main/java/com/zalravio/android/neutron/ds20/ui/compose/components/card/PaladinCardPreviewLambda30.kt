/*
 * Renders a preview column through ColumnOfCards with 400 dp of padding and the
 * PaladinCardPreviewLambda30Content singleton as its banner.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object PaladinCardPreviewLambda30 {
  @Composable
  fun invoke() {
    ColumnOfCards(
      padding = 400.dp,
      banner = PaladinCardPreviewLambda30Content.INSTANCE,
    )
  }
}
