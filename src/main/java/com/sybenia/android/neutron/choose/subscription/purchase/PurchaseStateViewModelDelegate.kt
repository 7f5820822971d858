/*
 * Turns the purchase-state stream into LiveData for the subscription screen's loading indicator
 * and purchase-error dialog. startObservingPurchaseState stores the listener and pushes the use
 * case's stream into purchaseInfoState. Loading, dialog visibility and dialog configuration are
 * all mapped from that single state. A success state reports the successful screen and notifies
 * the listener. The error dialog's third callback resets the state to Idle.
 */
package com.sybenia.android.neutron.choose.subscription.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.PurchaseSubscriptionError
import com.sybenia.android.neutron.choose.subscription.PurchaseSubscriptionInfo
import com.sybenia.android.neutron.choose.subscription.TrackPurchaseStateUseCase
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PurchaseStateViewModelDelegate @Inject constructor(
    private val trackPurchaseStateUseCase: TrackPurchaseStateUseCase,
    private val dialogViewModelFactory: SubscriptionDialogViewModelFactory,
    private val subscriptionReporter: ChooseSubscriptionReporter,
    private val purchaseErrorConfigurationFactory: PurchaseErrorConfigurationFactory
) : PurchaseStateViewModel {

    /**
     * The lambda acts only on success states. It reports the purchase info and intro-offer flag,
     * then notifies the listener, which is null until startObservingPurchaseState runs.
     */
    private val purchaseInfoState = SideEffectLiveData<OperationState<PurchaseSubscriptionInfo, PurchaseSubscriptionError>>(OperationState.Idle) { operationState ->
        operationState.doOnSuccess {
            subscriptionReporter.reportPurchaseSuccessfulScreenEntered(it.data.info, it.data.hasIntroOffer)
            purchaseStateListener?.onPurchaseStateSuccess()
        }
    }
    /**
     * Both mappings follow purchaseInfoState, so resetting it to Idle updates them as well.
     */
    private val loading = purchaseInfoState.map { it.inProgress }
    private val purchaseErrorDialogVisible = purchaseInfoState.map { it.error }
    private var purchaseStateListener: PurchaseStateListener? = null

    private val disposables = CompositeDisposable()

    /**
     * The listener must be set here before success or try-again callbacks can reach anyone.
     * Calling this twice replaces the listener and adds a second subscription.
     */
    fun startObservingPurchaseState(listener: PurchaseStateListener) {
        purchaseStateListener = listener
        subscribeToPurchaseStateUpdates()
    }

    private fun subscribeToPurchaseStateUpdates() {
        // subscribeOn starts the use case's work on the io scheduler. observeOn delivers each
        // state on the main thread before it reaches the LiveData.
        disposables += trackPurchaseStateUseCase
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(purchaseInfoState)
    }

    fun isLoading() = loading

    override fun isPurchaseErrorDialogVisible() = purchaseErrorDialogVisible

    /**
     * An Error state gives the generic try-again configuration, and every other state gives
     * emptyConfiguration. Each call returns a new mapped LiveData.
     */
    override fun getPurchaseErrorDialogConfiguration(): LiveData<SubscriptionDialogConfiguration> = purchaseInfoState.map {
        if (it is OperationState.Error) {
            purchaseErrorConfigurationFactory.createGenericDialogConfiguration()
        } else {
            emptyConfiguration
        }
    }

    /**
     * A new view model is built on each call. Its first callback forwards to the listener's
     * onTryAgainClicked, its second reports a page view, and its third resets the state.
     */
    override fun getPurchaseErrorDialogViewModel(): DialogViewModel =
        dialogViewModelFactory.createGenericErrorDialogViewModel(
            { purchaseStateListener?.onTryAgainClicked() },
            { subscriptionReporter.reportPageView() },
            ::resetPurchaseState
        )

    private fun resetPurchaseState() {
        purchaseInfoState.value = OperationState.Idle
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so calling
     * startObservingPurchaseState after this yields no updates.
     */
    fun onCleared() {
        disposables.dispose()
    }
}
