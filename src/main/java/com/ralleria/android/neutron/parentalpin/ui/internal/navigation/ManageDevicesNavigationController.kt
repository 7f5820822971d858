/*
 * Bridges a manage-devices view model's one-shot events to navigation. A max-PIN-attempts event
 * starts the max attempts flow through the fragment-scoped flow controller and passes the result's
 * maxPinAttemptsHandler the view model, while a cancel event finishes the hosting activity. Only
 * one max attempts subscription is kept at a time, and onDestroy disposes whichever one is still
 * pending.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.parentalpin.internal.managedevices.ManageDevicesViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ManageDevicesNavigationController @Inject constructor(
    @param:WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val fragment: Fragment
) {

    /**
     * Holds the latest max attempts subscription so that a repeated event or onDestroy can dispose
     * it.
     */
    private var maxAttemptsFlowDisposable: Disposable? = null

    fun observe(manageDevicesViewModel: ManageDevicesViewModel, lifecycleOwner: LifecycleOwner) {
        // The previous subscription is disposed before a new one starts, so a second event while a
        // flow is pending leaves only the newest subscription live.
        lifecycleOwner.observeEmptyEvent(
            liveData = manageDevicesViewModel.showMaxPinAttemptsDialog,
            body = {
                maxAttemptsFlowDisposable?.dispose()
                maxAttemptsFlowDisposable = parentalPinFlowController.startMaxPinAttemptsFlow()
                    .subscribeBy(
                        onSuccess = {
                            it.maxPinAttemptsHandler(
                                manageDevicesViewModel = manageDevicesViewModel
                            )
                        }
                    )
            }
        )

        lifecycleOwner.observeEmptyEvent(
            liveData = manageDevicesViewModel.onCancelEvent,
            body = {
                fragment.requireActivity().finish()
            }
        )
    }

    fun onDestroy() {
        maxAttemptsFlowDisposable?.dispose()
    }
}
