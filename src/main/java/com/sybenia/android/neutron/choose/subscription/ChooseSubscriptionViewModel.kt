/*
 * Base view model for a subscription-choice screen. It merges three delegates (restore,
 * subscription loading and purchase state) through interface delegation and derives its title,
 * subtitle, legal text and tier list from the loaded SKU list. A purchase starts as a one-shot
 * purchaseEvent, and its outcome returns through onMakePurchaseResult. Completed purchases reach
 * the subclass through onPurchaseSuccess. Sign-out runs the drop-content-access use case and
 * navigates to onboarding on success. All navigation goes through navEvents, and onCleared
 * releases the subscriptions, the purchase operations and every delegate.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateListener
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModel
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModel
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModel
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * The delegated interfaces forward to the same delegate instances that the class also reads
 * directly, such as skuItems and isLoading, so both views share one state. Subclasses supply only
 * onPurchaseSuccess.
 */
abstract class ChooseSubscriptionViewModel(
    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    private val chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    private val tierHeaderProvider: TierHeaderProvider,
    private val subscriptionReporter: ChooseSubscriptionReporter,
    dialogViewModelFactory: SubscriptionDialogViewModelFactory,
    private val dialogConfigurationProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    private val restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    private val loadSubscriptionsDelegate: LoadSubscriptionsViewModelDelegate,
    private val purchaseStateDelegate: PurchaseStateViewModelDelegate
) : ViewModel(), RestorePurchaseViewModel by restorePurchaseViewModelDelegate,
    LoadSubscriptionsViewModel by loadSubscriptionsDelegate,
    PurchaseStateViewModel by purchaseStateDelegate,
    PurchaseFlowContext {

    /**
     * Holds the sign-out subscription so that onCleared can dispose of it.
     */
    private var disposables = CompositeDisposable()

    // Groups subscriptions by tier, keeping tiers in the order they first appear
    protected val tiers: LiveData<List<TierData>> = loadSubscriptionsDelegate.skuItems.map { skuList ->
        skuList
            .groupBy { it.subscriptionTier }
            .map { (subscriptionTier, subscriptions) ->
                TierData(
                    tierHeader = tierHeaderProvider.provide(subscriptionTier),
                    skus = subscriptions
                )
            }
    }

    val title: LiveData<IText> = loadSubscriptionsDelegate.skuItems.map { chooseSubscriptionTextProvider.provideTitle(it) }
    val subTitle: LiveData<IText> =
        loadSubscriptionsDelegate.skuItems.map { chooseSubscriptionTextProvider.provideSubTitle(it) }
    /**
     * Visibility relies on IText equality: any subtitle the provider returns that is not equal to
     * Text.empty() shows the subtitle.
     */
    val subTitleVisible: LiveData<Boolean> = subTitle.map { it != Text.empty() }

    protected val legal: LiveData<IText> = loadSubscriptionsDelegate.skuItems.map { chooseSubscriptionTextProvider.provideLegal(it) }

    /**
     * Overrides a member of an implemented interface. It is a SingleLiveEvent, so the view gets
     * each MakePurchaseEvent once rather than again on re-subscription.
     */
    override val purchaseEvent = SingleLiveEvent<MakePurchaseEvent>()

    val navEvents = SingleLiveEvent<ChooseSubscriptionNavDirection>()

    /**
     * True from makePurchase until onMakePurchaseResult arrives, and feeds isLoading.
     */
    private val isStartingPurchaseInProgress = mutableLiveData(false)

    /**
     * Read once at construction and not refreshed afterwards.
     */
    protected val accountOnHoldConfiguration: SubscriptionDialogConfiguration =
        dialogConfigurationProvider.provideOnHoldConfiguration()

    /**
     * A plain Boolean, computed once when the view model is built, so later changes to the on-hold
     * state are not picked up.
     */
    val isAccountOnHoldDialogVisible: Boolean = isAccountOnHoldUseCase.execute()

    /**
     * Confirming signs out, dismissing logs a page view again, and the system back button exits
     * the app instead of closing the dialog.
     */
    val accountOnHoldDialogViewModel = dialogViewModelFactory.createAccountOnHoldDialogViewModel(
        positiveAction = this::signOut,
        dialogDismissedAction = { subscriptionReporter.reportPageView() },
        nativeBackButtonAction = { navEvents.setValue(ChooseSubscriptionNavDirection.ExitTheApp) }
    )

    /**
     * emptyConfiguration works as the hidden marker. Any other value makes isSignOutDialogVisible
     * true, so hiding the dialog means setting this back to emptyConfiguration.
     */
    protected val signOutDialogConfiguration = mutableLiveData(emptyConfiguration)
    val isSignOutDialogVisible: LiveData<Boolean> =
        signOutDialogConfiguration.map { it != emptyConfiguration }

    /**
     * The positive action hides the dialog before starting sign-out, so the dialog is gone by the
     * time the loading state shows.
     */
    val signOutDialogViewModel = dialogViewModelFactory.createSignOutDialogViewModel(
        positiveAction = {
            hideSignOutDialog()
            signOut()
        },
        negativeAction = this::hideSignOutDialog,
        dialogDismissedAction = { subscriptionReporter.reportPageView() },
        nativeBackButtonAction = this::hideSignOutDialog
    )

    /**
     * Starts as Idle and holds every state of the sign-out operation. Only a success has a side
     * effect, the navigation to onboarding, while the inProgress flag feeds isLoading.
     */
    private val signOutState: SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>> =
        SideEffectLiveData(OperationState.Idle) { state: OperationState<AuthCheckInfo, GenericError> ->
            state.doOnSuccess {
                navEvents.setValue(ChooseSubscriptionNavDirection.OnBoardingScreen)
            }
        }

    // True while any purchase, load, restore or sign-out operation is running
    val isLoading: LiveData<Boolean> = anyTrue(
        isStartingPurchaseInProgress,
        purchaseStateDelegate.isLoading(),
        loadSubscriptionsDelegate.isLoading,
        restorePurchaseViewModelDelegate.restorePurchaseLoadingVisible,
        signOutState.map { it.inProgress }
    )

    /**
     * Connects the purchase-state delegate to this screen. A successful purchase state goes to the
     * subclass's onPurchaseSuccess, and try again closes the screen with Finish.
     */
    private val purchaseStateListener = object : PurchaseStateListener {
        override fun onPurchaseStateSuccess() {
            onPurchaseSuccess()
        }

        override fun onTryAgainClicked() {
            navEvents.setValue(ChooseSubscriptionNavDirection.Finish)
        }
    }

    /**
     * Reports the start first, then starts the subscription load and the purchase-state
     * observation. Last, it sets the restore callback so that a successful restore finishes the
     * screen.
     */
    init {
        subscriptionReporter.reportChooseSubscriptionStarted()
        loadSubscriptionsDelegate.triggerSubscriptionLoad()
        purchaseStateDelegate.startObservingPurchaseState(purchaseStateListener)
        restorePurchaseViewModelDelegate.onRestoreSuccess = {
            navEvents.setValue(ChooseSubscriptionNavDirection.Finish)
        }
    }

    abstract fun onPurchaseSuccess()

    /**
     * The use case runs on the io scheduler and its results come back on the main thread, because
     * signOutState is a LiveData set from there. The subscription is added to disposables so that
     * clearing the view model cancels a sign-out still in flight.
     */
    private fun signOut() {
        disposables += dropContentAccessUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(signOutState)
    }

    private fun hideSignOutDialog() {
        signOutDialogConfiguration.setValue(emptyConfiguration)
    }

    /**
     * The flag is cleared before the outcome is checked, so the loader hides on both success and
     * error. A success here is reported as the purchase screen being entered, while a finished
     * purchase arrives separately through purchaseStateListener.
     */
    override fun onMakePurchaseResult(result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        stopLoadingPurchase()
        result.doOnSuccess {
            subscriptionReporter.reportMakePurchaseScreenEntered()
        }
        result.doOnError {
            subscriptionReporter.reportMakePurchaseError()
        }
    }

    /**
     * The flag is set before the event is posted, so isLoading is already true when the view
     * reacts. The event carries only the SKU id plus the shared purchase operations.
     */
    protected fun makePurchase(sku: NeutronSubscriptionDetailsEntity) {
        startLoadingPurchase()
        purchaseEvent.setValue(MakePurchaseEvent(sku.id, inAppPurchaseOperations))
    }

    private fun stopLoadingPurchase() {
        isStartingPurchaseInProgress.setValue(false)
    }

    private fun startLoadingPurchase() {
        isStartingPurchaseInProgress.setValue(true)
    }

    /**
     * Back does not leave the screen. It asks for sign-out confirmation instead.
     */
    fun onBackClicked() {
        showSignOutDialog()
    }

    fun termsOfUseClicked() {
        subscriptionReporter.reportTermsOfUseClicked()
        navEvents.setValue(ChooseSubscriptionNavDirection.TermsOfUse)
    }

    fun privacyPolicyClicked() {
        subscriptionReporter.reportPrivacyPolicyClicked()
        navEvents.setValue(ChooseSubscriptionNavDirection.PrivacyPolicy)
    }

    private fun showSignOutDialog() {
        signOutDialogConfiguration.setValue(dialogConfigurationProvider.provideSignOutConfiguration())
    }

    /**
     * Disposables are cleared first so that no sign-out result arrives afterwards. Then the
     * purchase operations are destroyed and each delegate gets its own onCleared, since the
     * delegates are not ViewModels cleared by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        inAppPurchaseOperations.destroy()
        restorePurchaseViewModelDelegate.onCleared()
        loadSubscriptionsDelegate.onCleared()
        purchaseStateDelegate.onCleared()
    }
}
