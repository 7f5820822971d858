/*
 * Base dialog fragment that copies the hosting activity's system bar appearance onto its own
 * window. The activity's value is read once on attach, applied to the dialog on each resume, put
 * back on the activity on detach, and reapplied whenever the activity reports the soft keyboard
 * closed. On Android R and later it works through WindowInsetsController appearance bits; on older
 * versions it uses the decor view's systemUiVisibility flags.
 */
package com.ralleria.android.neutron.commons.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import androidx.fragment.app.DialogFragment
import com.sybenia.shared.android.ktx.makeFocusable
import com.sybenia.shared.android.ktx.makeNotFocusable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * DialogFragment that remembers the hosting activity's system UI flags and applies them to its own window
 * while shown, restoring them on the activity when detached.
 */
abstract class ImmersiveDialogFragment : DialogFragment() {

    /**
     * Holds the appearance bits on R and later, or the systemUiVisibility flags before it; it is
     * null when they could not be read.
     */
    private var activityUiFlags: Int? = null
    private var keyboardDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rememberOriginalSystemUiVisibilityOfActivity()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            makeNotFocusable()
        }
    }

    override fun onResume() {
        super.onResume()

        // The dialog is created not focusable; make it focusable once resumed.
        dialog!!.makeFocusable()

        applySystemUiVisibilityOfActivity()

        // The subscription lives from onResume to onPause; disposing it there also removes the
        // layout listener the observable installed.
        keyboardDisposable = requireActivity()
            .keyboardStatusObservable()
            .subscribe {
                // Reapply the system UI flags each time the keyboard closes
                if (it == KeyboardStatus.CLOSED) {
                    restoreSystemUiVisibilityOfActivity()
                    applySystemUiVisibilityOfActivity()
                }
            }
    }

    override fun onPause() {
        keyboardDisposable?.dispose()
        super.onPause()
    }

    override fun onDetach() {
        restoreSystemUiVisibilityOfActivity()
        super.onDetach()
    }

    private fun rememberOriginalSystemUiVisibilityOfActivity() {
        activityUiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().insetsController()?.systemBarsAppearance
        } else {
            requireActivity()?.window?.decorView?.systemUiVisibility
        }
    }

    private fun restoreSystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityUiFlags?.also {
                // The saved value serves as both appearance and mask, so its set bits are switched
                // on and the bits it leaves clear are not changed.
                requireActivity().insetsController()?.setSystemBarsAppearance(it, it)
            }
        } else {
            activityUiFlags?.also {
                requireActivity().window.decorView.systemUiVisibility = it
            }
        }
    }

    private fun applySystemUiVisibilityOfActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activityUiFlags?.also {
                dialog?.window?.insetsController?.setSystemBarsAppearance(it, it)
            }
        } else {
            // Requires the dialog window and the saved flags; a null in either throws here.
            dialog!!.window!!.decorView.systemUiVisibility = activityUiFlags!!
        }
    }

    /**
     * Errors while reading the controller are logged and turned into null, which the callers treat
     * as nothing to do.
     */
    private fun Activity.insetsController(): WindowInsetsController? {
        return try {
            this.window?.insetsController
        } catch (ex: Exception) {
            Timber.e(ex, "Error in getting insetsController")
            null
        }
    }
}
