package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.ds20.ui.icons.R

internal object ComposableSingletonsPaladinInformationDialogKt1 {
  /**
   * Every callback is a no-op and content is empty, so tapping either button changes nothing.
   */
  @JvmField
  val lambda: @Composable () -> Unit = {
      PaladinInformationDialog(
          title = "Alert title",
          message = "This is the body of the alert",
          confirmText = "Try Again",
          dismissText = "Cancel",
          onConfirmClick = {},
          onDismissClick = {},
          iconRes = R.drawable.ic_warning_triangle_16dp,
          dismiss = {},
          content = {}
      )
  }
}
