/*
 * Backs the settings provider section by loading the current auth provider at startup and after
 * each successful sign-in, then publishing its title, logo and action label through LiveData. The
 * cached providerAction decides what the section's single button does: sign out, open subscription
 * management for the cached productId, or fire a change-provider event. The sign-out and
 * subscription-availability results flow into two OperationState LiveData whose observers drive
 * roadblock navigation, reporting and the delegate's subscription state, and loadingVisible
 * combines both. The remaining interface methods forward to the delegate. onCleared disposes all
 * Rx subscriptions and destroys the in-app purchase operations.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeError
import com.sybenia.shared.livedata.observeSuccess
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider
import com.ralleria.android.neutron.settings.grownups.commons.R
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateBase
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProviderSectionViewModel @Inject constructor(
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    val getAuthProviderUseCase: GetAuthProviderUseCase,
    val delegate: ProviderSectionViewModelDelegate,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    private val roadblockPolicyProvider: RoadblockVisibilityPolicyProvider,
    private val manageSubscriptionAvailableUseCase: ManageSubscriptionAvailableUseCase,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val reporter: SettingsScreenReporter
) : ViewModel(),
    ProviderSectionViewModelDelegateBase {
    val navigateToRoadblockEvent = SingleLiveEvent<Void>()

    val changeProvider = SingleLiveEvent<Void>()

    val openSubscriptionsManagePageEvent = SingleLiveEvent<String>()

    /**
     * Both fields are written only by updateProviderInfo, so they stay null until the first
     * provider load emits; the button handlers throw if used before then.
     */
    private var productId: String? = null
    private var providerAction: ProviderAction? = null

    val providerTitle: NonNullMutableLiveData<String> = mutableLiveData("")
    val providerLogo: NonNullMutableLiveData<String> = mutableLiveData("")

    val showSuccessfulSignInMessage = SingleLiveEvent<Void>()

    /**
     * Falls back to settings_empty whenever the loaded state carries no providerAction, giving the
     * button no real label.
     */
    val providerActionName: NonNullMutableLiveData<Int> = mutableLiveData(R.string.settings_empty)

    val signInText: IText = Text.of(
        Text.of(R.string.settings_unlock_brand_content),
        mapOf("Brand" to Text.of(R.string.settings_app_name))
    )

    /**
     * On a successful sign-out, the roadblock is shown only under the ALWAYS_WHEN_UNAUTHORIZED
     * policy. Subscription availability is then rechecked, and the outcome is reported with the
     * title from the last provider load.
     */
    private val dropContentAccessState =
        mutableLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle)
            .observeSuccess {
                if (roadblockPolicyProvider.policy == RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED) {
                    navigateToRoadblock()
                }

                updateSubscriptionAvailability()

                delegate.reportSuccessfulSignOut(providerTitle.value)
            }.observeError {
                delegate.reportFailedSignOut(providerTitle.value)
            }

    /**
     * Errors are mapped to NoSubscription, so the delegate receives a subscription state whether
     * the check succeeds or fails.
     */
    private val manageSubscriptionAvailableState =
        mutableLiveData<OperationState<ManageSubscriptionState, InAppPurchaseErrorModel<NetworkErrorModel>>>(
            OperationState.Idle
        )
            .observeError {
                handleSubscriptionState(ManageSubscriptionState.NoSubscription)
            }
            .observeSuccess {
                handleSubscriptionState(it.data)
            }

    /**
     * True while either operation is in progress, and a null state counts as idle; for example, a
     * running sign-out with an Idle subscription check gives true.
     */
    val loadingVisible: LiveData<Boolean> = combineLatest(dropContentAccessState, manageSubscriptionAvailableState) { state1, state2 ->
        state1?.inProgress == true || state2?.inProgress == true
    }

    /**
     * Must stay declared above the init block, because Kotlin runs initializers in order and
     * updateProviderInfo adds to this container during init.
     */
    private val disposables = CompositeDisposable()

    init {
        // Sign-out failures become recoverable: an error is shown only for GenericError data, and
        // recovering resets the state to Idle.
        getErrorViewModel().addRecoverableState(
            dropContentAccessState,
            recoveryAction = {
                dropContentAccessState.value = OperationState.Idle
            },
            shouldShowError = { it.errorData is GenericError }
        )

        updateProviderInfo()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending results from writing to LiveData before the purchase
        // operations are destroyed.
        disposables.dispose()
        inAppPurchaseOperations.destroy()
    }

    fun onSignInPressed() {
        entryLocationTracker.setLastReportValue(EntryLocation.SettingsScreen)
        delegate.onSignInPressed()
        reporter.trackUnlockAllContentEnteredReport()
    }

    fun onDropAccessPressed() {
        // Throws IllegalArgumentException if no provider state has loaded yet; otherwise, for
        // example, MANAGE_SUBSCRIPTIONS opens the page using the cached productId.
        when (requireNotNull(providerAction)) {
            ProviderAction.DROP_ACCESS -> dropContentAccess()
            ProviderAction.MANAGE_SUBSCRIPTIONS -> openSubscriptionsManagePage()
            ProviderAction.CHANGE_PROVIDER -> changeProvider()
        }
    }

    fun onSuccessfulSignInReceived() {
        showSuccessfulSignInMessage.call()
        // Reloads the provider so that title, logo and action reflect the new sign-in.
        updateProviderInfo()
    }

    private fun updateProviderInfo() {
        // doOnEvent runs on both success and error, before the subscribe consumer. Subscription
        // state is therefore refreshed when in-app purchase is enabled, or forced to
        // NoSubscription when it is not, even if the provider load fails.
        disposables += getAuthProviderUseCase
            .execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                // Update, only if we have IAP module
                if (appConfigurationHolder.get().authOptions.inAppPurchase.enabled) {
                    updateSubscriptionAvailability()
                } else {
                    delegate.onSubscriptionStateChanged(ManageSubscriptionState.NoSubscription)
                }
            }
            .subscribe { state ->
                providerActionName.value = state.providerAction?.actionName ?: R.string.settings_empty
                providerTitle.value = state.providerTitle
                // A missing logo URL becomes an empty string, because the LiveData is non-null.
                providerLogo.value = state.providerLogoUrl ?: ""
                // Cached for onDropAccessPressed and openSubscriptionsManagePage.
                providerAction = state.providerAction
                productId = state.productId
            }
    }

    private fun changeProvider() {
        changeProvider.call()
        reporter.onChangeButtonClicked()
    }

    private fun dropContentAccess() {
        // The click is reported before the sign-out request starts, so it is logged even if the
        // request fails.
        delegate.reportSignOutButtonClicked()

        // The result is routed into dropContentAccessState, which triggers its observers and
        // updates loadingVisible.
        disposables += dropContentAccessUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(dropContentAccessState)
    }

    private fun updateSubscriptionAvailability() {
        // Runs after each provider load when in-app purchase is enabled, and after each successful
        // sign-out. Its result feeds manageSubscriptionAvailableState.
        disposables += manageSubscriptionAvailableUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(manageSubscriptionAvailableState)
    }

    private fun navigateToRoadblock() {
        navigateToRoadblockEvent.call()
    }

    private fun openSubscriptionsManagePage() {
        // Throws IllegalStateException when no product id was loaded, in which case no event is
        // emitted.
        openSubscriptionsManagePageEvent.value = productId ?: error("Required value was null.")
    }

    private fun handleSubscriptionState(newState: ManageSubscriptionState) {
        delegate.onSubscriptionStateChanged(newState)
    }

    /**
     * This and the following overrides simply delegate, so visibility and the sign-up and
     * subscribe events are owned by the delegate.
     */
    override fun getErrorViewModel() = delegate.getErrorViewModel()

    override fun isSignInSectionVisible() = delegate.isSignInSectionVisible()

    override fun isProviderSectionVisible() = delegate.isProviderSectionVisible()

    override fun getSignUpEvent() = delegate.getSignUpEvent()

    override fun getSubscribeEvent() = delegate.getSubscribeEvent()
}
