/*
 * Holds one shared composable lambda, run in a RowScope, that draws the fixed text "Show Dialog".
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPaladinInformationDialogKt2 {
  @JvmField
  val lambda: @Composable RowScope.() -> Unit = {
      Text(
          text = "Show Dialog"
      )
  }
}
