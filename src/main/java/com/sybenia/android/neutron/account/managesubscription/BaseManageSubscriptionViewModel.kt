/*
 * Builds the state of a subscription-management screen by combining the available subscription
 * plans, fetched once at construction, with the user's current subscription details, which arrive
 * from the shared auth-check publisher. The combined SubscriptionsState drives the cancel button,
 * the legal text and the Amazon notice. User actions (cancel, change plan, resubscribe) are sent
 * to the view as one-shot store operations and set a per-operation progress state. The view
 * reports results back through onChangePlanResult, onLaunchResubscribePlanFlowResult or onResume,
 * which refresh the auth-check info before navigating or clearing progress. Every Rx subscription
 * lives in one CompositeDisposable that is released in onCleared.
 */
package com.sybenia.android.neutron.account.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanPurchaseError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanRegisterNetworkError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanSuccessResult
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Subclasses get protected helpers to start store management, start a plan change or build the
 * Amazon notice. The init block starts fetching plans before any subclass code runs.
 */
@Suppress("LongParameterList")
abstract class BaseManageSubscriptionViewModel(
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    private val getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val authCheckUseCase: AuthCheckUseCase,
    private val amazonDeviceDetector: AmazonDeviceDetector,
    private val upcomingPlanDataProvider: UpcomingPlanDataProvider,
    private val cancellationStateDataProvider: CancellationStateDataProvider,
    private val subscriptionProrationProvider: SubscriptionProrationProvider,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val reporter: ManageSubscriptionReporter,
    featureFlagValueProvider: FeatureFlagValueProvider
) : ViewModel() {

    /**
     * Holds every Rx subscription made here, so onCleared can stop them all and no callback writes
     * LiveData after the view model is gone.
     */
    protected val disposables = CompositeDisposable()
    /**
     * Starts Idle; fetchSubscriptions replaces it with progress and then a success or an error
     * state.
     */
    private val getSubscriptionsState =
        MutableLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle)
    /**
     * Read once at construction, so a flag change later has no effect on this instance.
     */
    protected val avodTiersEnabled: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    protected val subscriptions: LiveData<NeutronSubscriptionDetails> = getSubscriptionsState.mapSuccess { it.data }
    /**
     * Written only by observeCurrentSubscriptionDetails, and only for non-null details, so a null
     * from the publisher keeps the previous value.
     */
    protected val currentSubscriptionDetails = MutableLiveData<SubscriptionDetailsResponse>()
    /**
     * Starts as Default so the derived values below have a state before both plans and current
     * details have arrived.
     */
    protected val subscriptionsState: LiveData<SubscriptionsState> =
        combineLatest(
            subscriptions,
            currentSubscriptionDetails,
            ::toSubscriptionsState
        )
            .startWith(SubscriptionsState.Default)

    /**
     * False only for a canceled subscription; the Default, AmazonDevice and HasUpcomingChange
     * states keep the button shown.
     */
    val cancelButtonVisible: LiveData<Boolean> =
        subscriptionsState
            .map { it !is SubscriptionsState.HasCanceledSubscription }
            .startWith(true)

    val legalInfo: LiveData<IText> =
        subscriptionsState
            .map {
                toLegalText(it)
            }
            .startWith(Text.empty())

    /**
     * Hidden exactly when toLegalText produced Text.empty(), as it does for Default.
     */
    val legalTextVisible: LiveData<Boolean> = legalInfo.map { it != Text.empty() }
    val amazonInfoVisible: LiveData<Boolean> = subscriptionsState.map { it == SubscriptionsState.AmazonDevice }
    /**
     * One-shot requests the view must carry out against the store; each is paired with an
     * InProgress state set here.
     */
    val storeOperationEvent = SingleLiveEvent<StoreOperation>()
    val navigationEvent = SingleLiveEvent<ManageSubscriptionNavDirection>()
    private val manageSubscriptionOperationState = mutableLiveData<OperationState<*, *>>(OperationState.Idle)
    private val changePlanOperationState = mutableLiveData<OperationState<*, *>>(OperationState.Idle)
    /**
     * Any error state written here, for example from onLaunchResubscribePlanFlowResult, sends the
     * user to the error screen as a side effect.
     */
    val launchingResubscribeFlowState =
        SideEffectLiveData<OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>>(
            OperationState.Idle
        ) { newLaunchingPurchaseState ->
            newLaunchingPurchaseState.doOnError {
                navigationEvent.value = ManageSubscriptionNavDirection.ErrorScreen
            }
        }

    /**
     * True while at least one of the three operations is in progress.
     */
    val progressVisible: LiveData<Boolean> = anyTrue(
        manageSubscriptionOperationState.map { it.inProgress },
        changePlanOperationState.map { it.inProgress },
        launchingResubscribeFlowState.map { it.inProgress }
    )

    val detailsToolbarHeader =
        if (avodTiersEnabled) Text.of(R.string.account_manage_subscription_avod_tier_header)
        else Text.of(R.string.account_manage_subscription_header)

    /**
     * Set by onResubscribePlan and by onChangePlan (only when current details exist) and read on a
     * successful change-plan result, so a success must follow one of those calls or this access
     * throws.
     */
    private lateinit var processedPlan: NeutronSubscriptionDetailsEntity

    /**
     * Fetching starts at construction; observing the publisher fills currentSubscriptionDetails,
     * which combineLatest needs before it emits a real state.
     */
    init {
        fetchSubscriptions()
        observeCurrentSubscriptionDetails()
    }

    override fun onCleared() {
        // Disposing runs the doFinally callbacks of any pending auth refresh before the purchase
        // operations are destroyed.
        disposables.dispose()
        inAppPurchaseOperations.destroy()
    }

    fun onBackPressed() {
        reporter.onBackClicked()
        navigationEvent.value = ManageSubscriptionNavDirection.PreviousScreen
    }

    /**
     * On return from the store's management screen, a still-running manage operation triggers an
     * auth refresh. Progress is cleared once the refresh ends, whether it succeeded or failed.
     */
    fun onResume() {
        if (manageSubscriptionOperationState.value is OperationState.InProgress) {
            refreshAuthCheckInfo {
                manageSubscriptionOperationState.value = OperationState.Idle
            }
        }
    }

    fun onCancelPlan() {
        // Without known current details there is no product id to manage, so the click is ignored
        // and not reported.
        val subscription = currentSubscriptionDetails.value ?: return

        reporter.onCancelClicked()
        manageSubscriptionOnStore(subscription.productId)
    }

    /**
     * The progress reset at the end runs at once for every result, even before a success's refresh
     * completes. Navigation to the success screen waits for the refresh and uses processedPlan's
     * title.
     */
    fun onChangePlanResult(result: ChangePlanResult) {
        when (result) {
            is ChangePlanSuccessResult -> {
                reporter.onChangePlanSuccess()
                refreshAuthCheckInfo {
                    navigationEvent.value = ManageSubscriptionNavDirection.SuccessScreen(processedPlan.title)
                }
            }

            is ChangePlanCancelResult -> {
                // nothing
            }

            is ChangePlanPurchaseError, is ChangePlanRegisterNetworkError -> {
                navigationEvent.value = ManageSubscriptionNavDirection.ErrorScreen
            }
        }
        changePlanOperationState.value = OperationState.Idle
    }

    /**
     * Unlike onChangePlan, this does not need current details; the flow's outcome comes back
     * through onLaunchResubscribePlanFlowResult.
     */
    fun onResubscribePlan(product: NeutronSubscriptionDetailsEntity) {
        reporter.onChangePlanClicked(product.id)
        storeOperationEvent.value = StoreOperation.Resubscribe(product.id)
        launchingResubscribeFlowState.value = OperationState.InProgress
        processedPlan = product
    }

    /**
     * An error result becomes an error state, and the side effect above then navigates to the
     * error screen.
     */
    fun onLaunchResubscribePlanFlowResult(result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        launchingResubscribeFlowState.value = result.toOperationState()
    }

    /**
     * Cleared in onResume after the user comes back from the store.
     */
    protected fun manageSubscriptionOnStore(productId: String) {
        manageSubscriptionOperationState.value = OperationState.InProgress
        storeOperationEvent.value = StoreOperation.ManageSubscription(productId)
    }

    protected fun onChangePlan(newProduct: NeutronSubscriptionDetailsEntity) {
        reporter.onChangePlanClicked(newProduct.id)

        // With no current details, only the click is reported: no progress, store event or
        // processedPlan change.
        currentSubscriptionDetails.value?.let {
            changePlanOperationState.value = OperationState.InProgress
            storeOperationEvent.value = StoreOperation.ChangeSubscription(
                oldProductId = it.productId,
                newProductId = newProduct.id,
                prorationStrategy = subscriptionProrationProvider.get(
                    currentProduct = currentSubscriptionDetails.value!!,
                    newProduct = newProduct
                )
            )

            processedPlan = newProduct
        }
    }

    /**
     * Forces a fresh auth check (execute(true)) and ignores its errors. doFinally calls onComplete
     * on the main thread on success, on error or on disposal.
     */
    private fun refreshAuthCheckInfo(onComplete: () -> Unit) {
        disposables += authCheckUseCase
            .execute(true)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(onComplete)
            .subscribeBy(onError = {})
    }

    private fun fetchSubscriptions() {
        // Work runs on the io scheduler, and results are delivered on the main thread.
        // startWithProgress makes the state show progress before the first result.
        disposables += subscribe(
            getSubscriptionsDetailsUseCaseFactory
                .create(inAppPurchaseOperations)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress(),
            getSubscriptionsState
        )
    }

    private fun observeCurrentSubscriptionDetails() {
        // The publisher's latest auth-check info feeds currentSubscriptionDetails, which in turn
        // drives subscriptionsState and onChangePlan.
        disposables += authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { authChecKInfo ->
                authChecKInfo.subscriptionDetails?.let {
                    currentSubscriptionDetails.value = it
                }
            }
    }

    /**
     * Both providers run first, then the state is picked by priority: Amazon device, then upcoming
     * plan, then cancellation, else Default. For example, on a non-Amazon device with both an
     * upcoming plan and a cancellation, the result is HasUpcomingChange.
     */
    internal fun toSubscriptionsState(
        details: NeutronSubscriptionDetails?,
        subscriptionDetails: SubscriptionDetailsResponse?
    ): SubscriptionsState {
        val cancellationState = cancellationStateDataProvider.get(subscriptionDetails)
        val upcomingPlan = upcomingPlanDataProvider.get(details, subscriptionDetails?.upcomingPlan)

        return when {
            amazonDeviceDetector.isAmazonDevice() -> {
                SubscriptionsState.AmazonDevice
            }
            upcomingPlan != null -> {
                SubscriptionsState.HasUpcomingChange(upcomingPlan)
            }
            cancellationState != null -> {
                SubscriptionsState.HasCanceledSubscription(cancellationState)
            }
            else -> {
                SubscriptionsState.Default
            }
        }
    }

    /**
     * Each state maps to a string resource whose named placeholders are filled from that state's
     * data. Any other state gives Text.empty(), which hides the legal text.
     */
    private fun toLegalText(state: SubscriptionsState): IText =
        when (state) {
            is SubscriptionsState.HasUpcomingChange -> Text.of(
                R.string.account_manage_subscription_upcoming_plan_info,
                "planName" to state.data.name,
                "planStartDate" to state.data.startDate
            )

            is SubscriptionsState.HasCanceledSubscription -> Text.of(
                R.string.account_manage_subscription_cancellation_info,
                "date" to state.data.date,
                "Brand".lowercase(Locale.ROOT) to state.data.brand
            )

            is SubscriptionsState.AmazonDevice -> getAmazonInfoText()

            else -> Text.empty()
        }

    /**
     * executeBlocking waits on the calling thread for the app configuration; reached through
     * legalInfo, that is the thread LiveData's map runs on. A null support email is filled in as
     * an empty string.
     */
    protected fun getAmazonInfoText(): IText = getAppConfigurationUseCase.executeBlocking().customerSupportEmail.let {
        Text.of(
            R.string.account_manage_subscription_amazon_legal_info,
            "Brand".lowercase(Locale.ROOT) to R.string.account_manage_subscription_brand_name,
            "br" to "\n",
            "customerSupportEmail" to if (it != null) it else ""
        )
    }
}
