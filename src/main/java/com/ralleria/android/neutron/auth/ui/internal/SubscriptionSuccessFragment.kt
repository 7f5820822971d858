/*
 * Shows a one-button alert dialog telling the user the subscription succeeded; the button only
 * dismisses it.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralleria.android.neutron.auth.ui.R

/**
 * Tells the user that the subscription went through.
 */
class SubscriptionSuccessFragment : DialogFragment() {
    /**
     * Built only from string resources, so recreating the dialog after a configuration change
     * needs no saved state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.auth_subscription_success_title)
            .setMessage(R.string.auth_subscription_success_message)
            .setPositiveButton(R.string.auth_subscription_success_button) { _, _ -> dismiss() }
            .create()
}
