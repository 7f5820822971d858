/*
 * Turns the one-shot events of PremiumAccountViewModel into parental PIN dialog flows and screen
 * navigation. Each PIN flow reports a success flag, or for manage devices a plain completion, back
 * to the view model. The three PIN events share one disposable, so starting a new flow cancels any
 * flow still running. The class adds itself as an observer of the fragment lifecycle when it is
 * built, so the fragment's onDestroy disposes the pending flow without help from the caller.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnComputation
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PremiumSettingsAccountNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val premiumSettingsAccountNavigator: PremiumSettingsAccountNavigator,
    private val navController: NavController
) : DefaultLifecycleObserver {

    /**
     * Holds at most one PIN flow subscription. A flow that is replaced or disposed never calls
     * back into the view model.
     */
    private var pinFlowDisposable: Disposable? = null

    init {
        // This uses the fragment's own lifecycle, not its view lifecycle, so cleanup happens only
        // when the fragment is destroyed.
        fragment.lifecycle.addObserver(this)
    }

    fun observe(viewModel: PremiumAccountViewModel) {
        with(fragment) {
            // A Success event reports true. Any other dialog event reports false.
            observeEmptyEvent(viewModel.createPinEvent) {
                pinFlowDisposable?.dispose()
                pinFlowDisposable =
                    startPinFlow(ParentalPinFlowType.Setup)
                        .subscribeBy(
                            onSuccess = { viewModel.onParentalPinCreatedEvent(it is ParentalPinDialogEvent.Success) }
                        )
            }
            observeEmptyEvent(viewModel.editPinEvent) {
                pinFlowDisposable?.dispose()
                // Verification must succeed before the change dialog opens. If verification
                // returns a non-success event, that event is passed through unchanged and reports
                // false. If both dialogs succeed, the result is true.
                pinFlowDisposable =
                    startPinFlow(ParentalPinFlowType.Verification.ToChange)
                        .flatMap {
                            // A verification result other than success ends the flow as it is.
                            // Otherwise the change flow continues.
                            if (it is ParentalPinDialogEvent.Success) {
                                startPinFlow(ParentalPinFlowType.Manage.Change)
                            } else {
                                Single.just(it)
                            }
                        }
                        .subscribeBy(
                            onSuccess = { viewModel.onParentalPinChangedEvent(it is ParentalPinDialogEvent.Success) }
                        )
            }
            observeEmptyEvent(viewModel.managePinDevicesEvent) {
                pinFlowDisposable?.dispose()
                // This call does not go through startPinFlow, so no scheduler switch is applied.
                // The event value is ignored, and only completion is reported.
                pinFlowDisposable =
                    parentalPinFlowController.startManageDevicesFlow()
                        .subscribeBy(
                            onSuccess = { viewModel.onManageDevicesResultEvent() }
                        )
            }
            observeEmptyEvent(viewModel.goBack) {
                navController.navigateUp()
            }
            observeEmptyEvent(viewModel.changeEmailEvent) {
                premiumSettingsAccountNavigator.showChangeEmail()
            }
            observeEmptyEvent(viewModel.changePasswordEvent) {
                premiumSettingsAccountNavigator.showChangePassword()
            }
        }
    }

    /**
     * The field is set to null after disposal, so a later dispose call has nothing to act on.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        pinFlowDisposable?.dispose()
        pinFlowDisposable = null
    }

    /**
     * Nothing runs until the Single is subscribed. Work runs on the computation scheduler, and
     * results are delivered on the main thread, so view model callbacks happen on the main thread.
     */
    private fun startPinFlow(flowType: ParentalPinFlowType): Single<ParentalPinDialogEvent> {
        return parentalPinFlowController.startParentalPinFlow(flowType)
            .subscribeOnComputation()
            .observeOnMain()
    }
}
