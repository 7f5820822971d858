/*
 * Runs the subscription restore use case and exposes its progress and outcome to the screen as
 * LiveData. Each restore writes OperationState values into restorePurchaseState. Loading
 * visibility, the error dialog configuration and error visibility are then derived from it in a
 * chain. An authorized success calls onRestoreSuccess, and the error dialog's actions either reset
 * the state to Idle or retry. The owner must call onCleared to dispose running restores.
 */
package com.sybenia.android.neutron.choose.subscription.restore

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class RestorePurchaseViewModelDelegate @Inject constructor(
    private val restoreSubscriptionsUseCase: RestoreSubscriptionsUseCase,
    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    private val errorMapper: RestorePurchaseStateToErrorDialogConfigurationMapper,
    private val subscriptionReporter: ChooseSubscriptionReporter,
    chooseSubscriptionDialogsViewModelFactory: SubscriptionDialogViewModelFactory
) : RestorePurchaseViewModel {

    private val disposables = CompositeDisposable()

    /**
     * Assigned by the owner; the default is a no-op, so an authorized restore that finishes before
     * assignment triggers nothing.
     */
    var onRestoreSuccess: () -> Unit = {}

    /**
     * Starts at Idle, so loading begins false and no dialog is shown. The lambda acts only on a
     * Success whose data is Authorized, and unauthorized successes are left to the error mapper.
     */
    private val restorePurchaseState = SideEffectLiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle) {
        it.doOnSuccess { success ->
            if (success.successData is AuthCheckInfo.Authorized) {
                onRestoreSuccess()
            }
        }
    }

    override val restorePurchaseLoadingVisible: LiveData<Boolean> =
        restorePurchaseState.map { it.inProgress }

    override val restorePurchaseSubscriptionDialogConfiguration =
        restorePurchaseState.map(errorMapper::map)

    /**
     * Chained off the mapped configuration, so an Error or an unauthorized Success shows the
     * dialog and a reset to Idle hides it.
     */
    override val restorePurchaseErrorVisible =
        restorePurchaseSubscriptionDialogConfiguration.map { it != emptyConfiguration }

    /**
     * Retry first resets to Idle so error visibility drops before the new attempt starts. Cancel
     * and back only reset, and dismissal only reports a page view without touching the state.
     */
    override val restorePurchaseErrorDialogViewModel =
        chooseSubscriptionDialogsViewModelFactory.createRestoreErrorDialogViewModel(
            positiveAction = {
                restorePurchaseState.value = OperationState.Idle
                restorePurchase()
            },
            negativeAction = {
                restorePurchaseState.value = OperationState.Idle
            },
            dialogDismissedAction = {
                subscriptionReporter.reportPageView()
            },
            nativeBackButtonAction = {
                restorePurchaseState.value = OperationState.Idle
            }
        )

    override fun onRestorePurchaseButtonClicked() {
        subscriptionReporter.reportRestorePurchaseClicked()
        restorePurchase()
    }

    private fun restorePurchase() {
        // Results are moved to the main thread before being written into the LiveData state, and
        // the subscription is kept until onCleared.
        disposables +=
            restoreSubscriptionsUseCase.execute(inAppPurchaseOperations)
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe(restorePurchaseState)
    }

    fun onCleared() {
        // Stops running restores from writing further states; a disposed CompositeDisposable also
        // disposes anything added to it later.
        disposables.dispose()
    }
}
