/*
 * Builds an AlertDialog with a reset button and a cancel button. Reset calls onResetPinClicked.
 * The cancel button reports onDismissed with byTouch = false, while cancelling by back or an
 * outside tap reports byTouch = true through onCancel. MaxAttemptsDialogNavigationController
 * observes the view model together with the dialog it creates and is released in onDestroy.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.maxattempts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.maxattempts.MaxPinAttemptsDialogViewModel
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.MaxAttemptsDialogNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Too many wrong PINs: the user can reset the PIN or close the dialog.
 */
@AndroidEntryPoint(DialogFragment::class)
class MaxPinAttemptsDialogFragment : Hilt_MaxPinAttemptsDialogFragment() {

    @Inject
    lateinit var navigationController: MaxAttemptsDialogNavigationController

    private val viewModel: MaxPinAttemptsDialogViewModel by viewModels()

    /**
     * The controller is attached to each dialog when it is created, so a dialog rebuilt after
     * recreation is observed again.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.parental_pin_max_attempts_title)
            .setMessage(R.string.parental_pin_max_attempts_description)
            .setPositiveButton(R.string.parental_pin_reset_pin) { _, _ -> viewModel.onResetPinClicked() }
            .setNegativeButton(R.string.parental_pin_dialog_cancel) { _, _ -> viewModel.onDismissed(byTouch = false) }
            .create()
            .also { navigationController.observe(viewModel, it) }

    /**
     * AlertDialog buttons dismiss the dialog without cancelling it, so only back and outside taps
     * reach this method. That is why byTouch is true here.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed(byTouch = true)
        super.onCancel(dialog)
    }

    override fun onDestroy() {
        // Releases the controller before the fragment finishes being destroyed.
        navigationController.onDestroy()
        super.onDestroy()
    }
}
