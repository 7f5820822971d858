/*
 * Drives the subscription section of account settings. When the account flow is enabled,
 * construction asks a use case whether the subscription can be managed and starts listening to
 * shared auth-check info for the active subscription and its upcoming plan. The manage state is
 * held in a side-effect LiveData, and each success decides the next load: store subscription
 * details when manageable, the subscription period when not, and partner details when the partner
 * flag is on. Most public LiveData are mapped or combined from these sources into visibility flags
 * and texts, and clicks emit single events carrying a product id or a management URL. Rx work runs
 * on the io scheduler and is observed on the main thread, and every subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.sybenia.android.neutron.account.settings.subscription

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.account.settings.R
import com.sybenia.android.neutron.account.settings.reporting.AccountSettingsReporter
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.livedata.withSideEffect
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.api.subscription.model.UpcomingPlan
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.ralleria.android.neutron.auth.usecase.user.GetUserSubscriptionPeriodUseCase
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTierMapper
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.threeten.bp.Period

/**
 * Because it is also a DefaultLifecycleObserver, onResume refreshes auth-check info only once a
 * lifecycle owner has registered this object as an observer.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val manageSubscriptionAvailableUseCase: ManageSubscriptionAvailableUseCase,
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val upcomingPlanDataProvider: UpcomingPlanDataProvider,
    private val cancellationStateDataProvider: CancellationStateDataProvider,
    private val getUserSubscriptionPeriodUseCase: GetUserSubscriptionPeriodUseCase,
    private val reporter: AccountSettingsReporter,
    private val periodFormatter: PeriodFormatter,
    private val amazonDeviceDetector: AmazonDeviceDetector,
    private val authCheckUseCase: AuthCheckUseCase,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds every Rx subscription started here, including the ones started again on retry and on
     * each resume, until onCleared clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built with the same inAppPurchaseOperations that onCleared destroys, so this use case cannot
     * be used after the view model is cleared.
     */
    private val getSubscriptionsDetailsUseCase = getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)

    /**
     * Starts Idle and is fed only by fetchSubscriptionTitleFromStore, which runs after the manage
     * state reports SubscriptionAvailable.
     */
    private val subscriptionsListState: MutableLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> = MutableLiveData(OperationState.Idle)
    /**
     * The store detail list that toSubscriptionTitle searches for the entry whose id equals
     * productId.
     */
    private val subscriptions = subscriptionsListState.mapSuccess { it.data }
    /**
     * Fed only on the ManageSubscriptionUnavailable path, by determinateSubscriptionTitleByPeriod.
     */
    private val subscriptionPeriodState: MutableLiveData<OperationState<Period, GenericError>> = MutableLiveData(OperationState.Idle)
    private val subscriptionPeriod = subscriptionPeriodState.mapSuccess { it.data }
    /**
     * Both are written together from the auth-check observable in init, and
     * currentActiveSubscription is also read by onCancelSubscription.
     */
    private val upcomingPlanInfo = MutableLiveData<UpcomingPlan>()
    private val currentActiveSubscription = MutableLiveData<SubscriptionDetailsResponse>()

    /**
     * Set only when the latest auth-check info carries partner details, so a later null keeps the
     * previous value.
     */
    private val partnerSubscriptionDetails = MutableLiveData<PartnerSubscriptionDetails>()

    /**
     * The block runs on every state emitted by checkForManageableSubscription, but only a success
     * starts follow-up loads, so progress and error states start nothing.
     */
    private val manageSubscriptionAvailableState = SideEffectLiveData<OperationState<ManageSubscriptionState, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle) {
        it.doOnSuccess { result ->
            when (val state = result.data) {
                is ManageSubscriptionState.SubscriptionAvailable -> {
                    // Assigned before the store fetch starts, so toSubscriptionTitle can match the
                    // fetched entries and onManageSubscription has an id to send.
                    productId = state.productId
                    fetchSubscriptionTitleFromStore()
                }
                ManageSubscriptionState.ManageSubscriptionUnavailable -> {
                    determinateSubscriptionTitleByPeriod()
                }
                // No title load is started, so subscriptionTitle stays empty and
                // subscriptionVisible becomes false.
                ManageSubscriptionState.NoSubscription -> {
                    doNothing
                }
            }
            // Runs for every success, NoSubscription included, because a user can hold a partner
            // subscription without one of their own.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.PARTNER_SUBSCRIPTIONS_ENABLED)) {
                updatePartnerSubscription()
            }
        }
    }

    /**
     * Mapped from every state, not only successes, so a retry that emits progress clears the error
     * flag.
     */
    val hasErrors: LiveData<Boolean> = manageSubscriptionAvailableState.map { it.error }

    val loadingForSubscriptionVisible: LiveData<Boolean> = manageSubscriptionAvailableState.map { it.inProgress }

    /**
     * Hidden until the first success, then shown for both the manageable and the unmanageable
     * case.
     */
    val subscriptionVisible: LiveData<Boolean> = manageSubscriptionAvailableState.mapSuccess {
        it.data !is ManageSubscriptionState.NoSubscription
    }.startWith(false)

    val partnerSubscriptionVisible = false.mutableLiveData()

    /**
     * The header shows when either the own subscription or the partner subscription is visible.
     */
    val subscriptionHeaderVisible: LiveData<Boolean> = anyTrue(subscriptionVisible, partnerSubscriptionVisible)

    val manageSubscriptionActionVisible: LiveData<Boolean> = manageSubscriptionAvailableState.mapSuccess {
        it.data is ManageSubscriptionState.SubscriptionAvailable
    }.startWith(false)

    val cannotManageSubscriptionMessageVisible: LiveData<Boolean> = manageSubscriptionAvailableState.mapSuccess {
        it.data is ManageSubscriptionState.ManageSubscriptionUnavailable
    }.startWith(false)

    /**
     * Store details win over the period. On the manageable path a non-empty list gives the
     * matching entry title. On the unmanageable path the period, for example one month, goes to
     * periodFormatter, and a null result falls back to empty text.
     */
    val subscriptionTitle: LiveData<IText> = combineLatest(subscriptions, subscriptionPeriod) { details, period ->
        when {
            !details.isNullOrEmpty() -> toSubscriptionTitle(details)
            period != null -> periodFormatter.formatToRecurringText(period)
                ?: Text.empty()
            else -> Text.empty()
        }
    }

    /**
     * Shown only for a non-empty management URL, which is what onManagePartnerSubscription
     * requires before it emits.
     */
    val managePartnerSubscriptionVisible = partnerSubscriptionDetails.map {
        it.partner?.managementUrl.isNullOrEmpty().not()
    }.startWith(false)
    /**
     * Becomes true when the view reports a failed logo load or when the logo URL is null or empty.
     */
    val logoLoadedError = false.mutableLiveData()
    /**
     * The side effect marks an empty or null URL as a load error at once, so partnerLabel switches
     * to the spelled-out name without waiting for the view.
     */
    val partnerSubscriptionLogoUrl = partnerSubscriptionDetails.map { it.partner?.logoUrl }.withSideEffect {
        if (it.isNullOrEmpty()) {
            logoLoadedError.value = true
        }
    }

    /**
     * An access tier the mapper does not recognise gives empty text instead of a tier title.
     */
    val partnerSubscriptionTierTitle = partnerSubscriptionDetails.map {
        val accessTier = SubscriptionTierMapper.map(it.accessTier)
        when (accessTier) {
            SubscriptionTier.ESSENTIAL -> Text.of(R.string.account_settings_partner_subscription_tier_essential)
            SubscriptionTier.PREMIUM -> Text.of(R.string.account_settings_partner_subscription_tier_premium)
            null -> Text.empty()
        }
    }

    /**
     * Null when the partner or its display name is missing. Otherwise the managed-by text and the
     * name are joined with one space.
     */
    val partnerSubscriptionManagedByWithPartnerName = partnerSubscriptionDetails.map {
        it.partner?.displayName?.let {
            Text.of(
                listOf(
                    Text.of(R.string.account_settings_partner_subscription_managed_by),
                    Text.of(it)
                ),
                " "
            )
        }
    }

    // The partner name is spelled out only when its logo could not be shown
    val partnerLabel = combineLatest(logoLoadedError, partnerSubscriptionManagedByWithPartnerName) { error, partnerSubscriptionManagedByWithPartnerName ->
        if (error == true) {
            // This can be null when the partner has no display name.
            partnerSubscriptionManagedByWithPartnerName
        } else {
            Text.of(R.string.account_settings_partner_subscription_managed_by)
        }
    }

    /**
     * Carries the product id of the active subscription taken from the auth-check info.
     */
    val cancelSubscriptionOperationEvent = SingleLiveEvent<String>()

    protected val subscriptionsState: LiveData<SubscriptionsState> = combineLatest(
        subscriptions,
        currentActiveSubscription,
        ::toSubscriptionsState
    ).startWith(SubscriptionsState.Default)

    /**
     * True only when the subscription is manageable and its state is not HasCanceledSubscription.
     * For example, a manageable subscription that is already canceled gives true and false, so the
     * button is hidden.
     */
    val cancelButtonVisible: LiveData<Boolean> = combineLatest(
        manageSubscriptionAvailableState.mapSuccess { it.data is ManageSubscriptionState.SubscriptionAvailable },
        subscriptionsState.map {
            // A canceled subscription that also has an upcoming change maps to HasUpcomingChange
            // in toSubscriptionsState, so it passes here as not canceled.
            it !is SubscriptionsState.HasCanceledSubscription
        },
        ::toCancelVisibilityState
    ).startWith(true)

    val upcomingPlanMessage: LiveData<IText> = combineLatest(
        subscriptions,
        upcomingPlanInfo
    ) { details, upcomingPlanInfo ->
        val upcomingPlanData = upcomingPlanDataProvider.get(details, upcomingPlanInfo)
        // Text is built only when the provider returns data for the current details and upcoming
        // plan.
        upcomingPlanData?.let { data ->
            Text.of(R.string.account_settings_upcoming_plan_info, "plan_name" to data.name, "plan_start_date" to data.startDate)
        } ?: Text.empty()
    }.startWith(Text.empty())

    /**
     * Visible only when neither input is true. For example, a manageable subscription with a
     * non-empty message gives anyTrue(false, false), which is false, and that inverts to shown.
     */
    val upcomingPlanMessageVisible: LiveData<Boolean> = anyTrue(
        cannotManageSubscriptionMessageVisible,
        upcomingPlanMessage.map { it == Text.empty() }
    )
        .map { !it }
        .startWith(false)

    /**
     * Depends only on the active subscription, so it does not wait for store details.
     */
    val cancelledPlanMessage: LiveData<IText> = currentActiveSubscription.map { response ->
        val cancellationData = cancellationStateDataProvider.get(response)
        cancellationData?.let { data ->
            Text.of(R.string.account_settings_cancellation_info, "date" to data.date)
        } ?: Text.empty()
    }.startWith(Text.empty())

    /**
     * Uses the same rule as upcomingPlanMessageVisible: it is hidden when the subscription cannot
     * be managed or the text is empty.
     */
    val cancelledPlanMessageVisible: LiveData<Boolean> = anyTrue(
        cannotManageSubscriptionMessageVisible,
        cancelledPlanMessage.map { it == Text.empty() }
    )
        .map { !it }
        .startWith(false)

    val manageSubscriptionEvent = SingleLiveEvent<String>()
    val managePartnerSubscriptionEvent = SingleLiveEvent<String>()
    /**
     * Progress, error and other success states all get the manageable wording. Only a successful
     * ManageSubscriptionUnavailable gets the other text.
     */
    val cancelSubscriptionInfo = manageSubscriptionAvailableState.map {
        if (it.successData is ManageSubscriptionState.ManageSubscriptionUnavailable) {
            Text.of(R.string.account_settings_cancel_non_manageable_subscription_info)
        } else {
            Text.of(R.string.account_settings_cancel_manageable_subscription_info)
        }
    }

    /**
     * Precedence is Amazon device, then upcoming change, then cancellation, then Default. If both
     * upcoming and cancellation data exist, the result is HasUpcomingChange.
     */
    private fun toSubscriptionsState(
        details: NeutronSubscriptionDetails?,
        subscriptionDetails: SubscriptionDetailsResponse?
    ): SubscriptionsState {
        val cancellationData = cancellationStateDataProvider.get(subscriptionDetails)
        val upcomingPlanData =
            upcomingPlanDataProvider.get(details, subscriptionDetails?.upcomingPlan)
        return when {
            amazonDeviceDetector.isAmazonDevice() -> SubscriptionsState.AmazonDevice
            upcomingPlanData != null -> SubscriptionsState.HasUpcomingChange(upcomingPlanData)
            cancellationData != null -> SubscriptionsState.HasCanceledSubscription(cancellationData)
            else -> SubscriptionsState.Default
        }
    }

    private fun toCancelVisibilityState(
        subscriptionAvailable: Boolean?,
        hasNotCancelledSubscription: Boolean?
    ): Boolean {
        // A null input, before its source has emitted, counts as false.
        return subscriptionAvailable == true && hasNotCancelledSubscription == true
    }

    /**
     * Written only by the manage-state side effect. Read by onManageSubscription and
     * toSubscriptionTitle.
     */
    private var productId: String? = null

    init {
        // When the account flow is off, nothing loads and every LiveData keeps its initial or
        // startWith value.
        if (roadblockConfigValueProvider.accountFlowEnabled) {
            checkForManageableSubscription()
            // Each new auth-check info replaces both the active subscription and its upcoming
            // plan, which feeds subscriptionsState, cancelledPlanMessage and upcomingPlanMessage.
            val disposable = authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    currentActiveSubscription.value = it.subscriptionDetails
                    upcomingPlanInfo.value = it.subscriptionDetails?.upcomingPlan
                }
            disposables += disposable
        }
    }

    override fun onCleared() {
        // Subscriptions are cleared first, so no pending result arrives after the purchase
        // operations they use are destroyed.
        disposables.clear()
        inAppPurchaseOperations.destroy()
    }

    /**
     * Re-running the manage check also repeats the title and partner loads through the side effect
     * in manageSubscriptionAvailableState.
     */
    fun retry() {
        refreshAuthCheckInfo()
        checkForManageableSubscription()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so the state is refreshed after the user returns, for example from
        // the store's own management screen.
        refreshAuthCheckInfo()
    }

    fun onManageSubscription() {
        // Throws IllegalStateException when productId is null. The action is shown only for
        // SubscriptionAvailable, which sets productId first.
        manageSubscriptionEvent.value = checkNotNull(productId)
        reporter.onManageSubscriptionClicked()
    }

    fun onCancelSubscription() {
        // Does nothing, and reports nothing, until auth-check info has provided an active
        // subscription.
        val subscriptionDetails = currentActiveSubscription.value ?: return
        reporter.onCancelSubscriptionClicked()
        cancelSubscriptionOperationEvent.value = subscriptionDetails.productId
    }

    fun onPartnerLogoLoaded(loaded: Boolean) {
        // A successful load clears an earlier error flag, so partnerLabel goes back to the generic
        // managed-by text.
        logoLoadedError.value = !loaded
    }

    /**
     * Passes true to the auth check use case and ignores failures, so the current UI state stays
     * as it is.
     */
    private fun refreshAuthCheckInfo() {
        disposables += authCheckUseCase
            .execute(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {})
    }

    fun onManagePartnerSubscription() {
        reporter.onManagePartnerSubscriptionClicked()
        val managementUrl = partnerSubscriptionDetails.value?.partner?.managementUrl
        // Throws with this message when the URL is missing. The button is visible only when
        // managePartnerSubscriptionVisible found a non-empty URL.
        managePartnerSubscriptionEvent.value = checkNotNull(managementUrl) {
            "Should contain managementUrl"
        }
    }

    private fun updatePartnerSubscription() {
        // Reads the repository synchronously at the moment of the manage-state success, not
        // through the observable used in init.
        val latestAuthCheckInfo = authCheckInfoRepository.latestAuthCheckInfo
        val contentAccessMethod = latestAuthCheckInfo.contentAccessMethod

        latestAuthCheckInfo.partnerSubscriptionDetails?.let {
            partnerSubscriptionDetails.value = it
        }

        // Visibility is updated even when the details are null, so it can switch on while the
        // details keep an older value.
        partnerSubscriptionVisible.value = getPartnerSubscriptionVisibility(contentAccessMethod)
    }

    /**
     * The flag is checked again here, so the section stays hidden if this method is called with
     * the flag off.
     */
    private fun getPartnerSubscriptionVisibility(contentAccessMethod: ContentAccessMethod?) =
        contentAccessMethod is ContentAccessMethod.PartnerSubscription && featureFlagValueProvider.isEnabled(FeatureFlag.PARTNER_SUBSCRIPTIONS_ENABLED)

    private fun checkForManageableSubscription() {
        // startWithProgress puts the state into progress before the result, which drives
        // loadingForSubscriptionVisible and clears hasErrors.
        val disposable = manageSubscriptionAvailableUseCase.execute(inAppPurchaseOperations)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(manageSubscriptionAvailableState)

        disposables += disposable
    }

    private fun fetchSubscriptionTitleFromStore() {
        // The result lands in subscriptionsListState, and subscriptionTitle only uses a non-empty
        // success list.
        val disposable = getSubscriptionsDetailsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(subscriptionsListState)

        disposables += disposable
    }

    private fun determinateSubscriptionTitleByPeriod() {
        // The result lands in subscriptionPeriodState, which subscriptionTitle formats only when
        // no store details are present.
        val disposable = getUserSubscriptionPeriodUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(subscriptionPeriodState)

        disposables += disposable
    }

    private fun toSubscriptionTitle(entities: List<NeutronSubscriptionDetailsEntity>): IText {
        // When no entry matches productId, for example because productId is null, the title
        // becomes an empty string rather than falling back to the period.
        val titleFromBackend = entities.find { it.id == productId }?.title ?: ""
        return Text.of(titleFromBackend)
    }
}
