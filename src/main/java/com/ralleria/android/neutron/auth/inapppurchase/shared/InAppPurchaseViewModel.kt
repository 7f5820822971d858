/*
 * ViewModel for the in-app subscription screen. It loads the subscription details, listens for new
 * purchases and restores earlier ones, and turns each outcome into LiveData flags or a navigation
 * event. The first load reads a result kept in saved state when one exists; otherwise, and on
 * every retry, it calls the details use case. Purchase and restore results go into
 * PurchaseStateController, which is handed the on* methods below as callbacks; those report to the
 * reporter and set navEvent. All Rx work runs on the io scheduler and is observed on the main
 * thread, and all of it is held in one CompositeDisposable that onCleared disposes.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapError
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.auth.commons.error.isConnectionError
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResultHolder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class InAppPurchaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    getAndRegisterNewPurchasesWithInfoUseCase: GetAndRegisterNewPurchasesWithInfoUseCase,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val reporter: InAppPurchaseReporter,
    private val restoreSubscriptionsUseCase: RestoreSubscriptionsUseCase,
    val errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(),
    AuthNavEventPublisher {
    /**
     * Holds the details fetch, the new-purchase stream and every restore request, so onCleared can
     * dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built from the same operations object that onCleared destroys, so fetching and buying use
     * one instance.
     */
    private val getSubscriptionsDetailsUseCase: GetSubscriptionsDetailsUseCase =
        getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)

    /**
     * A result carried in saved state lets the first load skip the use case; it is read only by
     * getInitialSubscriptionDetailsSource.
     */
    private val initialAuthPickerDetailsResult: AuthPickerDetailsResult? =
        savedStateHandle.get<AuthPickerDetailsResultHolder>().authPickerDetailsResult

    /**
     * The six references are the controller's way back into this class for purchase and restore
     * success, error and unauthorized error.
     */
    internal val purchaseStateController = PurchaseStateController(
        this::onPurchaseSuccess,
        this::onPurchaseError,
        this::onPurchaseUnauthorizedError,
        this::onRestorePurchaseSuccess,
        this::onRestorePurchaseError,
        this::onRestorePurchaseUnauthorizedError
    )

    /**
     * Starts Idle; the side-effect block passes the errorData of an error state to
     * handleFetchSubscriptionsDetailsError, so fetch failures navigate without any observer having
     * to react.
     */
    private val getSubscriptionDetailsState =
        SideEffectLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>(
            OperationState.Idle,
            {
                it.doOnError { data ->
                    handleFetchSubscriptionsDetailsError(data.errorData)
                }
            }
        )

    /**
     * A failed fetch emits NeutronSubscriptionDetails.EMPTY rather than leaving the last value, so
     * the list is cleared on error.
     */
    val subscriptions: LiveData<NeutronSubscriptionDetails> = merge(
        getSubscriptionDetailsState.mapSuccess { it.data },
        getSubscriptionDetailsState.mapError {
            NeutronSubscriptionDetails.EMPTY
        }
    )

    /**
     * True for any error state of the fetch, whether or not it carries a store error code.
     */
    val storeErrorVisible: LiveData<Boolean> =
        getSubscriptionDetailsState.map { it.error }

    val restorePurchaseLoading: LiveData<Boolean> =
        purchaseStateController.restorePurchaseState.map { it.inProgress }

    /**
     * Fed only by onLaunchPurchaseStateChanged; any error while launching the store flow shows the
     * generic error with isFetchError false.
     */
    private val launchingPurchaseState =
        SideEffectLiveData<OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>>(
            OperationState.Idle, {
                it.doOnError {
                    showGenericSubscriptionError(false)
                }
            })

    /**
     * True while either the store flow is launching or a purchase is being registered.
     */
    val newPurchaseLoading: LiveData<Boolean> =
        anyTrue(
            launchingPurchaseState.map { it.inProgress },
            purchaseStateController.purchaseState.map { it.inProgress }
        )

    /**
     * One spinner flag: true if the fetch, a restore or a new purchase is in progress.
     */
    val loading: LiveData<Boolean> =
        anyTrue(
            getSubscriptionDetailsState.map { it.inProgress },
            restorePurchaseLoading,
            newPurchaseLoading
        )

    override val navEvent: SingleLiveEvent<AuthNavDirection> = SingleLiveEvent()
    /**
     * Carries the product id that the screen needs in order to start the store purchase flow.
     */
    val startPurchaseFlowEvent: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        // A restore failure counts as recoverable only for connection errors, and retrying runs
        // onRestorePurchaseClick again.
        errorViewModelDelegate.addRecoverableState(
            purchaseStateController.restorePurchaseState,
            ::onRestorePurchaseClick,
            purchaseStateController.restorePurchaseState::restorePurchaseStateAction,
            ::isConnectionError
        )

        // A retry always calls the use case, never the saved-state result, because the result kept
        // there may be the one that failed.
        errorViewModelDelegate.addRecoverableState(
            getSubscriptionDetailsState,
            ::getSubscriptionDetailsFromUseCase,
            shouldShowError = ::isConnectionError
        )

        // New purchases are matched against the loaded subscriptions by product id
        disposables += getAndRegisterNewPurchasesWithInfoUseCase
            .execute(inAppPurchaseOperations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For example, if authCheckInfo names product "a" and the loaded list holds "a"
                // and "b", PurchaseInfo gets entry "a". If the list is not loaded yet, or no id
                // matches, it gets null.
                it.doOnSuccess { data ->
                    purchaseStateController.purchaseState.value =
                        OperationState.Success(
                            PurchaseInfo(
                                data.data.authCheckInfo,
                                subscriptions.value?.firstOrNull { entity ->
                                    entity.id == data.data.authCheckInfo.subscriptionDetails?.productId
                                })
                        )
                }
                // Error and progress states are passed to the controller as they arrive.
                it.doOnError { data ->
                    purchaseStateController.purchaseState.value = data
                }
                it.doOnProgress { data -> purchaseStateController.purchaseState.value = data }
            }

        // Runs after both recoverable states are registered, so even the first fetch can be
        // retried.
        getSubscriptionDetails(getInitialSubscriptionDetailsSource())
    }

    override fun onCleared() {
        // Disposing first stops any stream from reaching the operations object after destroy.
        disposables.dispose()
        inAppPurchaseOperations.destroy()
    }

    /**
     * The screen reports here how launching the store flow went; the side effect on
     * launchingPurchaseState handles errors.
     */
    fun onLaunchPurchaseStateChanged(state: OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        launchingPurchaseState.value = state
    }

    fun onRestorePurchaseClick() {
        reporter.onRestoreSubscriptionClick()

        // Each click starts its own request; its states go straight into the controller's
        // restorePurchaseState.
        disposables += restoreSubscriptionsUseCase
            .execute(inAppPurchaseOperations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(purchaseStateController.restorePurchaseState)
    }

    fun onLaunchPurchaseFlow(productId: String) {
        // Reports the start of the flow before asking the screen to launch it.
        reporter.onD2CFlowBegan(productId)
        startPurchaseFlowEvent.value = productId
    }

    @VisibleForTesting
    internal fun onPurchaseSuccess(authCheckInfo: AuthCheckInfo, hasIntroOffer: Boolean) {
        // hasIntroOffer is only reported; navigation is the same either way.
        reporter.onInAppPurchaseSuccess(authCheckInfo, hasIntroOffer)

        navEvent.value = AuthNavDirection.ContentScreen(SuccessfulSignIn(null, true))
    }

    @VisibleForTesting
    internal fun onPurchaseError(inAppPurchaseErrorModel: InAppPurchaseErrorModel<NetworkErrorModel>) {
        // A purchase error goes through the same store-code handling as a restore error, but
        // nothing reports a restore failure here.
        inAppPurchaseErrorModel.showUnauthorizedErrorIfNonGooglePlayError()
    }

    @VisibleForTesting
    internal fun onPurchaseUnauthorizedError() {
        // An unauthorized purchase shows the generic error, whereas an unauthorized restore shows
        // the no-subscription screen.
        showGenericSubscriptionError(false)
    }

    @VisibleForTesting
    internal fun showGenericSubscriptionError(isFetchError: Boolean) {
        navEvent.value = AuthNavDirection.AuthFailScreen(
            AuthFailData.GenericSubscriptionAuthFailData(isFetchError)
        )
    }

    @VisibleForTesting
    internal fun onRestorePurchaseSuccess() {
        // Same destination as a new purchase: the content screen with SuccessfulSignIn(null,
        // true).
        reporter.onRestorePurchaseSuccess()

        navEvent.value = AuthNavDirection.ContentScreen(SuccessfulSignIn(null, true))
    }

    @VisibleForTesting
    internal fun onRestorePurchaseError(errorModel: InAppPurchaseErrorModel<NetworkErrorModel>) {
        reporter.onRestorePurchaseFail()
        errorModel.showUnauthorizedErrorIfNonGooglePlayError()
    }

    @VisibleForTesting
    internal fun onRestorePurchaseUnauthorizedError() {
        reporter.onRestorePurchaseFail()
        // Shows a screen saying that no subscription was restored, not the generic error.
        navEvent.value =
            AuthNavDirection.AuthFailScreen(AuthFailData.NoSubscriptionRestoredAuthFailData)
    }

    private fun InAppPurchaseErrorModel<NetworkErrorModel>.showUnauthorizedErrorIfNonGooglePlayError() {
        // The store error name is reported when present; otherwise the backend code of a
        // server-response network error; otherwise null.
        val errorCode = storeErrorCode?.errorName
            ?: (networkError as? NetworkErrorModel.ServerResponse)?.errorCode?.backendValue
        reporter.onInAppPurchaseFlowError(errorCode)

        // With a store code, only showStoreError can navigate, and a code outside its list leaves
        // navEvent unchanged. Without a store code, the generic error is shown.
        storeErrorCode?.let {
            showStoreError(it, false)
        } ?: showGenericSubscriptionError(false)
    }

    private fun getInitialSubscriptionDetailsSource(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
        // Single.just wraps the saved result, so the first load skips the use case but still goes
        // through getSubscriptionDetails and its state.
        return initialAuthPickerDetailsResult?.subscriptionsResult?.let { Single.just(it) }
            ?: getSubscriptionsDetailsUseCase.execute()
    }

    @VisibleForTesting
    internal fun getSubscriptionDetailsFromUseCase() {
        // Target of the recoverable-state retry registered in init.
        getSubscriptionDetails(getSubscriptionsDetailsUseCase.execute())
    }

    private fun getSubscriptionDetails(subscriptionDetailsSource: Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>) {
        // Results are observed on the main thread because getSubscriptionDetailsState is a
        // LiveData that they update.
        disposables += subscriptionDetailsSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(getSubscriptionDetailsState)
    }

    @VisibleForTesting
    internal fun handleFetchSubscriptionsDetailsError(error: InAppPurchaseErrorModel<NetworkErrorModel>) {
        val storeError = error.storeErrorCode
        // Reports only when a store code exists; the generic fallback, with isFetchError true, is
        // not reported here.
        storeError?.let {
            reporter.onInAppPurchaseFlowError(storeError.errorName)
            showStoreError(storeError, true)
        } ?: showGenericSubscriptionError(true)
    }

    // Only store unavailability errors lead to the fail screen
    private fun showStoreError(storeErrorCode: StoreErrorCode, isFetchError: Boolean) {
        // A code outside these three causes no navigation and no event.
        if (storeErrorCode in listOf(
                StoreErrorCode.BILLING_UNAVAILABLE,
                StoreErrorCode.FEATURE_NOT_SUPPORTED,
                StoreErrorCode.SERVICE_UNAVAILABLE
            )
        ) {
            navEvent.value = AuthNavDirection.AuthFailScreen(
                AuthFailData.D2cAuthFailData(
                    storeErrorCode,
                    isFetchError
                )
            )
        }
    }
}
