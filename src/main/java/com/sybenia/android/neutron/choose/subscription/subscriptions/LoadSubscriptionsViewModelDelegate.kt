/*
 * Loads subscription details off the main thread and derives everything a subscription screen
 * observes from one shared LiveData of operation state: the item list, a loading flag, whether the
 * error dialog shows, and that dialog's configuration and view model. Each load is subscribed
 * through startWithProgress into that state. Dialog callbacks either reset the state to Idle,
 * which hides the error, or reset it and start a new load. onCleared must be called when the owner
 * goes away so pending loads stop writing state.
 */
package com.sybenia.android.neutron.choose.subscription.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.toSubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.shared.livedata.mapError
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoadSubscriptionsViewModelDelegate @Inject constructor(
    private val getSubscriptionDetailsUseCase: GetSubscriptionsDetailsUseCase,
    private val chooseSubscriptionDialogsViewModelFactory: SubscriptionDialogViewModelFactory,
    private val subscriptionReporter: ChooseSubscriptionReporter
) : LoadSubscriptionsViewModel {

    /**
     * Holds the subscription of every load started here, so onCleared can stop all of them at
     * once.
     */
    private var disposables = CompositeDisposable()
    private val loadingSubscriptionsState =
        mutableLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>()

    /**
     * Any state without success data maps to an empty list, including Idle, in progress and Error,
     * so the list empties while reloading or after an error.
     */
    val skuItems: LiveData<List<NeutronSubscriptionDetailsEntity>> =
        loadingSubscriptionsState.map {
            it.successData ?: emptyList()
        }

    fun triggerSubscriptionLoad() {
        startSubscriptionLoading()
    }

    private fun startSubscriptionLoading() {
        // Work runs on the io scheduler, and results are delivered on the main thread so the
        // LiveData can be set directly.
        disposables += getSubscriptionDetailsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(loadingSubscriptionsState)
    }

    /**
     * Each read of these getters builds a new mapped LiveData, so an observer should read the
     * property once and keep the result.
     */
    val isLoading: LiveData<Boolean> get() = loadingSubscriptionsState.map { state -> state.inProgress }
    override val loadSubscriptionsDialogErrorVisible: LiveData<Boolean> get() = loadingSubscriptionsState.map { state -> state.error }

    /**
     * Non-error states map to emptyConfiguration, so observers always get a configuration, never
     * null.
     */
    override val loadSubscriptionsErrorDialogConfiguration: LiveData<SubscriptionDialogConfiguration> get() = loadingSubscriptionsState.map { state ->
        when (state) {
            is OperationState.Error -> state.errorData.toSubscriptionDialogConfiguration()
            else -> emptyConfiguration
        }
    }

    override val loadSubscriptionsErrorDialogViewModel: LiveData<DialogViewModel>
        get() = loadingSubscriptionsState.mapError { error -> mapToDialogViewModel(error) }

    private fun mapToDialogViewModel(error: OperationState.Error<InAppPurchaseErrorModel<NetworkErrorModel>>): DialogViewModel {
        // Feature not supported, billing unavailable and service unavailable get a dialog whose
        // first callback only dismisses. Every other store error code gets the generic dialog,
        // whose first callback retries the load.
        return when (error.errorData.storeErrorCode) {
            StoreErrorCode.FEATURE_NOT_SUPPORTED, StoreErrorCode.BILLING_UNAVAILABLE, StoreErrorCode.SERVICE_UNAVAILABLE -> {
                createServiceUnavailableDialogViewModel()
            }
            else -> {
                createErrorDialogViewModel()
            }
        }
    }

    /**
     * In both dialogs the second callback reports a page view and the third dismisses.
     */
    private fun createErrorDialogViewModel() =
        chooseSubscriptionDialogsViewModelFactory.createGenericErrorDialogViewModel(
            { retrySubscriptionLoading() },
            { subscriptionReporter.reportPageView() },
            { dismissErrorDialog() })

    private fun createServiceUnavailableDialogViewModel() =
        chooseSubscriptionDialogsViewModelFactory.createServiceUnavailableErrorDialogViewModel(
            { dismissErrorDialog() },
            { subscriptionReporter.reportPageView() },
            { dismissErrorDialog() })

    private fun dismissErrorDialog() {
        resetSubscriptionLoadingState()
    }

    private fun retrySubscriptionLoading() {
        // Resetting first drops the Error state before the new load starts, so the error dialog is
        // hidden at once.
        resetSubscriptionLoadingState()
        startSubscriptionLoading()
    }

    private fun resetSubscriptionLoadingState() {
        // This sets the LiveData value directly, which must happen on the main thread.
        loadingSubscriptionsState.value = OperationState.Idle
    }

    fun onCleared() {
        // clear disposes any load still running but leaves the container usable.
        disposables.clear()
    }
}
