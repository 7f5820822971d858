/*
 * Connects the max-PIN-attempts dialog's view model to its hosting fragment. A reset event first
 * reports the dialog result to the view model and then starts the parental PIN reset flow, while a
 * visibility event shows or hides the given dialog. Reset subscriptions accumulate in one
 * composite that onDestroy clears.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.maxattempts.MaxPinAttemptsDialogViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MaxAttemptsDialogNavigationController @Inject constructor(
    private val fragment: Fragment,
    @param:WithFragment private val parentalPinFlowController: ParentalPinFlowController
) {

    private val disposables = CompositeDisposable()

    fun observe(viewModel: MaxPinAttemptsDialogViewModel, dialog: Dialog) {
        fragment.observeEmptyEvent(viewModel.openResetPinDialogEvent) {
            openResetPinDialog(viewModel)
        }
        fragment.observeNonNull(viewModel.toggleDialogVisibilityEvent) { isVisible ->
            if (isVisible) dialog.show() else dialog.hide()
        }
    }

    private fun openResetPinDialog(viewModel: MaxPinAttemptsDialogViewModel) {
        // The view model hears about the dialog result before the reset flow starts; subscribe
        // takes no callbacks, so the flow's emitted event goes unused here.
        viewModel.processParentalPinDialogResult()
        disposables += parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.Manage.Reset).subscribe()
    }

    /**
     * clear disposes the pending reset subscriptions but leaves the composite usable for later
     * additions.
     */
    fun onDestroy() = disposables.clear()
}
