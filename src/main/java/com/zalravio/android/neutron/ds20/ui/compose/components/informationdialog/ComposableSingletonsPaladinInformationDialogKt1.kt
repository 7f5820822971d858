/*
 * Holds one composable lambda that shows a PaladinInformationDialog with fixed sample header, body
 * and button texts and a warning-triangle icon. The lambda is kept in a JvmField on the object, so
 * callers share one instance.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.ds20.ui.icons.R

internal object ComposableSingletonsPaladinInformationDialogKt1 {
  /**
   * Every callback is a no-op, so tapping either button changes nothing.
   */
  @JvmField
  val lambda: @Composable () -> Unit = {
      PaladinInformationDialog(
          header = "Alert title",
          body = "This is the body of the alert",
          positiveButtonText = "Try Again",
          negativeButtonText = "Cancel",
          positiveAction = {},
          negativeAction = {},
          iconId = R.drawable.ic_warning_triangle_16dp,
          nativeBackAction = {},
          dismissAction = {}
      )
  }
}
