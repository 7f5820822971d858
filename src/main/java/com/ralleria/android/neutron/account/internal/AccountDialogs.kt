/*
 * Keeps at most one alert dialog per call, tied to the fragment's view lifecycle. The dialog is
 * built when the LiveData turns true and dismissed when it turns false or null.
 */
package com.ralleria.android.neutron.account.internal

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/**
 * Shows the dialog that [config] describes while [visible] holds true; its buttons and dismissal
 * go to [viewModel].
 */
internal fun Fragment.observeDialog(visible: LiveData<Boolean>, config: () -> DialogUiConfig?, viewModel: DialogViewModel) {
    // Captured by the observer lambda; it is non-null only while a dialog is showing.
    var dialog: AlertDialog? = null
    visible.observe(viewLifecycleOwner) { show ->
        if (show == true && dialog == null) {
            // A null config means nothing is shown this time; the next true value tries again.
            val uiConfig = config() ?: return@observe
            dialog = AlertDialog.Builder(requireContext())
                .setTitle(uiConfig.title?.get(resources))
                .setMessage(uiConfig.message?.get(resources))
                .setCancelable(uiConfig.cancelable)
                .apply {
                    uiConfig.positiveButtonText?.let { setPositiveButton(it.get(resources)) { _, _ -> viewModel.onPositiveButtonClicked() } }
                    uiConfig.negativeButtonText?.let { setNegativeButton(it.get(resources)) { _, _ -> viewModel.onNegativeButtonClicked() } }
                    setOnCancelListener { viewModel.onDismissButtonClicked(true) }
                }
                .create()
                .also {
                    // Clearing the field here lets a later true value build a new dialog after the
                    // user closes this one.
                    it.setOnDismissListener { dialog = null; viewModel.onDialogDismissed() }
                    it.show()
                    viewModel.onDialogShown()
                }
        } else if (show != true) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
