/*
 * Dialog view model that passes each UI event to an optional reporter and then to an optional
 * caller callback; both are nullable, so an instance built with all defaults does nothing on any
 * event.
 */
package com.ralleria.android.neutron.commons.dialog

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

data class SimpleDialogViewModel(
    private val reporter: SimpleDialogReporter? = null,
    private val positiveAction: (() -> Unit)? = null,
    private val negativeAction: (() -> Unit)? = null,
    private val dismissAction: ((Boolean) -> Unit)? = null,
    private val dialogDismissedAction: (() -> Unit)? = null,
    private val nativeBackButtonAction: (() -> Unit)? = null,
    private val loadingVisible: LiveData<Boolean>? = null
) : DialogViewModel {

    /**
     * In each click handler the report is sent before the caller's action runs.
     */
    override fun onPositiveButtonClicked() {
        reporter?.onPositiveButtonClicked()
        positiveAction?.invoke()
    }

    /**
     * Dismissal itself is not reported; only the caller's callback runs.
     */
    override fun onDialogDismissed() {
        dialogDismissedAction?.invoke()
    }

    override fun onDialogShown() {
        reporter?.onDialogShown()
    }

    override fun onNativeBackButtonClicked() {
        reporter?.onNativeBackButtonClicked()
        nativeBackButtonAction?.invoke()
    }

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        reporter?.onDismissButtonClicked(fromTouchOutside)
        dismissAction?.invoke(fromTouchOutside)
    }

    /**
     * Uses the supplied loading LiveData when one is given, otherwise falls back to the
     * interface's default.
     */
    override val loading: LiveData<Boolean>
        get() = loadingVisible ?: super.loading

    override fun onNegativeButtonClicked() {
        reporter?.onNegativeButtonClicked()
        negativeAction?.invoke()
    }
}
