package com.ralleria.android.neutron.commons.ui

import android.os.Build
import android.os.Build.VERSION_CODES
import android.app.Dialog

import androidx.fragment.app.FragmentActivity

import com.google.android.material.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sybenia.shared.android.ktx.makeFocusable
import com.sybenia.shared.android.ktx.makeNotFocusable

import javax.inject.Inject

class AlertDialogNavigator @Inject constructor(
    private val activity: FragmentActivity
) {
    /**
     * Null until the first alert is shown; each showAlert overwrites it.
     */
    private var activityUiFlags: Int? = null

    fun showAlert(config: AlertDialogConfig) {
        val builder = MaterialAlertDialogBuilder(
            activity,
            R.style.Theme_MaterialComponents_Dialog_Alert
        )

        // Texts are resolved against the activity's resources. A button whose label is null is
        // never added, so its click callback never runs.
        config.title?.get(activity.resources)?.also { builder.setTitle(it) }
        config.message?.get(activity.resources)?.also { builder.setMessage(it) }
        config.positiveButton?.get(activity.resources)?.also {
            builder.setPositiveButton(it) { _, _ ->
                config.onPositiveButtonClick()
            }
        }
        config.negativeButton?.get(activity.resources)?.also {
            builder.setNegativeButton(it) { _, _ ->
                config.onNegativeButtonClick()
            }
        }

        // Runs on every dismissal, whether by a button or by cancelling, and calls onDismiss
        // before the activity flags are restored.
        builder.setOnDismissListener {
            config.onDismiss()
            restoreSystemUiVisibilityOfActivity()
        }

        val dialog = builder.create()
        // The dialog is shown while not focusable, receives the activity flags, and is made
        // focusable again afterwards, matching the note on the flag helpers below.
        dialog.makeNotFocusable()
        // Must run before show(): the dismiss listener and applySystemUiVisibilityOfActivity read
        // the remembered flags with !!.
        rememberOriginalSystemUiVisibilityOfActivity()
        dialog.show()
        applySystemUiVisibilityOfActivity(dialog)
        dialog.makeFocusable()
    }

    /**
     * The system UI flags of a dialog's window are independent from those of its owning activity.
     * The activity's flags are stored here so they can be passed to the dialog's window
     * while it is not focusable, and restored on the activity once the dialog is dismissed.
     */
    private fun rememberOriginalSystemUiVisibilityOfActivity() {
        // From API 30 the window insets controller is used instead of
        // decorView.systemUiVisibility, which is deprecated there.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
            activityUiFlags = activity.window.insetsController?.systemBarsAppearance
        } else {
            activityUiFlags = activity.window.decorView.systemUiVisibility
        }
    }

    /**
     * Reapplies the remembered flags to the activity's window.
     */
    private fun restoreSystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
            activityUiFlags!!.let { flags ->
                activity.window.insetsController?.let {
                    it.setSystemBarsAppearance(flags, flags or it.systemBarsAppearance)
                }
            }
        } else {
            activity.window.decorView.systemUiVisibility = activityUiFlags!!
        }
    }

    /**
     * Applies the remembered activity flags to the dialog's window.
     */
    private fun applySystemUiVisibilityOfActivity(dialog: Dialog) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
            activityUiFlags!!.let { flags ->
                dialog.window?.insetsController?.let {
                    it.setSystemBarsAppearance(flags, flags or it.systemBarsAppearance)
                }
            }
        } else {
            dialog.window?.decorView?.systemUiVisibility = activityUiFlags!!
        }
    }
}
