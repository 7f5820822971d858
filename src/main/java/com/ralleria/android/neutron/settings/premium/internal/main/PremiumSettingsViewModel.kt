/*
 * Drives a premium settings screen: it checks the user's auth status on resume, sets which menu
 * items are shown, and turns clicks into navigation events plus reporting calls, with sign-out
 * going through a confirmation dialog. The auth check and the content-access drop both run as Rx
 * operations observed on the main thread. Their results are pushed into SideEffectLiveData
 * holders, and on success those holders call updateAuthState. Progress and error visibility are
 * derived from both holders. The Rx subscriptions, including the GDPR-updates one, live in one
 * CompositeDisposable; onCleared clears it and removes the forever-observer that init registers.
 */
package com.ralleria.android.neutron.settings.premium.internal.main

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsViewModelFactory
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavAction
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsReporter
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GdprUpdate
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import javax.inject.Inject

/**
 * Implements LegalItemsVisibilityConfig by delegating to the injected instance, so the screen
 * reads legal-item visibility straight from this view model; the two dialog factories are plain
 * constructor parameters used only while fields initialize.
 */
@HiltViewModel
class PremiumSettingsViewModel @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    private val reporter: PremiumSettingsReporter,
    private val legalItemsVisibilityConfig: LegalItemsVisibilityConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val consentManagement: ConsentManagement,
    dialogsFactory: AccountDetailsDialogsConfigFactory,
    viewModelDialogFactory: AccountDetailsDialogsViewModelFactory
) : ViewModel(), LegalItemsVisibilityConfig by legalItemsVisibilityConfig {

    companion object {
        const val ERROR_DIALOG_TAG = "PremiumSettingsErrorDialogTag"
    }

    /**
     * Every subscription made here is added to this container, so clearing it in onCleared stops
     * callbacks after the view model is gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Every click handler except sign-out and cancel writes its navigation target here, and the
     * view observes it through navigationEvent.
     */
    private val _navigationEvent: SingleLiveEvent<PremiumSettingsNavAction> = SingleLiveEvent()
    val navigationEvent: SingleLiveEvent<PremiumSettingsNavAction>
        get() = _navigationEvent

    val showSignInItem = mutableLiveData(false)
    val showSignOutItem = mutableLiveData(false)
    val accountItemVisible = mutableLiveData(false)
    /**
     * Derived from the two item flags, which both start false; updateAuthState with AuthPassed or
     * AuthFailed sets exactly one of them to true.
     */
    val showSeparatorOnHelpItem = anyTrue(showSignInItem, showSignOutItem)
    val showDevSettings = mutableLiveData(false)
    val myListVisible = mutableLiveData(false)

    val signOutDialogConfig = dialogsFactory.createSignOutDialog()

    /**
     * Lazy, so the dialog view model and its callbacks are built only on first access. The lambdas
     * route to the sign-out confirmation, to cancel, to hiding the confirmation, and to the
     * reporter's dismiss handler.
     */
    val signOutDialogViewModel: SimpleDialogViewModel by lazy {
        viewModelDialogFactory.createSignOutDialogViewModel(
            reporter.screenPageData,
            { onSignOutConfirmedClicked() },
            { onCancelClicked() },
            { hideConfirmationDialog() },
            reporter::onDialogDismissed
        )
    }

    val errorDialogViewModel: SimpleDialogViewModel = SimpleDialogViewModel(
        dialogDismissedAction = { onErrorDialogClosed() }
    )

    val isSignOutConfirmationVisible = mutableLiveData(false)

    /**
     * Reports an error each time errorVisible emits true; false emissions are ignored.
     */
    private val errorDialogVisibleObserver = Observer<Boolean> { isErrorDialogVisible ->
        if (isErrorDialogVisible) {
            reporter.errorVisible()
        }
    }

    /**
     * Receives auth-check states through subscribe. On success, the AuthCheckInfo is mapped to a
     * PremiumAuthEvent within PremiumAuthEvent.AuthPassed's scope and applied to item visibility.
     */
    val authCheckState = SideEffectLiveData<OperationState<AuthCheckInfo, NetworkErrorModel>> {
        it.doOnSuccess { state ->
            updateAuthState(with(PremiumAuthEvent.AuthPassed) { state.data.toPremiumAuthEvent() })
        }
    }

    /**
     * Uses the same success mapping as authCheckState, but hideConfirmationDialog sits outside
     * doOnSuccess, so it runs for every state this lambda receives, not only success.
     */
    val dropContentAccessState = SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>> {
        it.doOnSuccess { state ->
            updateAuthState(with(PremiumAuthEvent.AuthPassed) { state.data.toPremiumAuthEvent() })
        }
        hideConfirmationDialog()
    }

    /**
     * startWithProgress makes an in-progress state the first emission, so the spinner shows as
     * soon as either operation is subscribed.
     */
    val progressVisible = anyTrue(
        authCheckState.map(OperationState<*, *>::inProgress),
        dropContentAccessState.map(OperationState<*, *>::inProgress)
    )

    val errorVisible = anyTrue(
        authCheckState.map(OperationState<*, *>::error),
        dropContentAccessState.map(OperationState<*, *>::error)
    )

    /**
     * A fixed generic title and message, used whichever operation failed.
     */
    val errorConfig = MutableLiveData(DialogConfig(
        tag = ERROR_DIALOG_TAG,
        uiConfig = DialogUiConfig(
            title = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_title),
            message = Text.of(com.ralleria.android.neutron.commons.R.string.generic_error_dialog_message)
        )
    ))

    /**
     * observeForever is used because a ViewModel has no lifecycle owner; onCleared must remove
     * this observer.
     */
    init {
        errorVisible.observeForever(errorDialogVisibleObserver)
        subscribeToGdprUpdates()
    }

    /**
     * Any event other than AuthPassed or AuthFailed leaves every flag unchanged; my list shows
     * only when the user passed and the WATCHLIST flag is enabled.
     */
    fun updateAuthState(authEvent: PremiumAuthEvent) {
        if (authEvent is PremiumAuthEvent.AuthPassed) {
            showSignInItem.value = false
            showSignOutItem.value = true
            accountItemVisible.value = true
            myListVisible.value = featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST)
        } else if (authEvent is PremiumAuthEvent.AuthFailed) {
            showSignOutItem.value = false
            showSignInItem.value = true
            accountItemVisible.value = false
            myListVisible.value = false
        }
    }

    /**
     * The result lands in dropContentAccessState, whose side effect updates the menu items and
     * closes the confirmation dialog.
     */
    fun onSignOutConfirmedClicked() {
        disposables += dropContentAccessUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(dropContentAccessState)
    }

    fun onAccountClick() {
        // Only an Authorized success opens the account screen. A null state, progress, an error or
        // any other AuthCheckInfo goes to sign-in with the Auth trigger; for example, a tap before
        // the first check finishes leads to sign-in.
        val authEvent = if (authCheckState.value?.successData is AuthCheckInfo.Authorized) {
            reporter.accountClicked()
            PremiumSettingsNavAction.ShowAccount
        } else {
            reporter.signInClicked()
            PremiumSettingsNavAction.ShowSignIn(PremiumAuthTrigger.Auth)
        }
        _navigationEvent.value = authEvent
    }


    fun onLegalClick() {
        _navigationEvent.value = PremiumSettingsNavAction.ShowLegal
        reporter.legalClicked()
    }

    fun onHelpClick() {
        _navigationEvent.value = PremiumSettingsNavAction.ShowHelp
        reporter.helpClicked()
    }

    fun onAboutClick() {
        _navigationEvent.value = PremiumSettingsNavAction.ShowAbout
        reporter.aboutClicked()
    }

    /**
     * Unlike the sign-in path in onAccountClick, this one passes the Settings trigger.
     */
    fun onSignInClick() {
        _navigationEvent.value = PremiumSettingsNavAction.ShowSignIn(PremiumAuthTrigger.Settings)
        reporter.signInClicked()
    }

    fun onShowManagePreferences() {
        reporter.managePrivacySettingsClicked()
        _navigationEvent.value = PremiumSettingsNavAction.ShowManagePreferences
    }

    fun onSignOutClick() {
        reporter.signOutClicked()
        isSignOutConfirmationVisible.value = true;
    }

    /**
     * Unlike the other click handlers, this one makes no reporter call.
     */
    fun onDevSettingsClick() {
        _navigationEvent.value = PremiumSettingsNavAction.ShowDevSettings
    }

    fun onMyListClick() {
        reporter.myListClicked()
        _navigationEvent.value = PremiumSettingsNavAction.ShowMyList
    }

    fun onCancelClicked() = hideConfirmationDialog()

    /**
     * Re-runs the check on each resume until one succeeds; after a success, later resumes skip it
     * and keep the stored result.
     */
    fun onResume() {
        if (authCheckState.value?.success != true) {
            checkAuthInfo()
        }
    }

    fun toggleDevSettings(enabled: Boolean) {
        showDevSettings.value = enabled
    }

    private fun onErrorDialogClosed() {
        reporter.errorDialogClosed()
    }

    private fun checkAuthInfo() {
        disposables += authCheckUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(authCheckState)
    }

    private fun hideConfirmationDialog() {
        isSignOutConfirmationVisible.value = false
    }

    /**
     * Only UPDATE emissions report consent data. There is no scheduler switch, so the reporter
     * call runs on whichever thread gdprUpdates emits on.
     */
    private fun subscribeToGdprUpdates() {
        disposables += consentManagement.gdprUpdates.subscribe { gdprUpdate ->
            if (gdprUpdate == GdprUpdate.UPDATE) {
                reporter.onUserConsentsChanged(consentManagement.getReportingData())
            }
        }
    }

    /**
     * Clearing disposables first stops pending results from reaching the LiveData holders before
     * the error observer is detached.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
        errorVisible.removeObserver(errorDialogVisibleObserver)
    }

    /**
     * "Brand" lowercased with Locale.ROOT gives "brand" on every device locale; it is paired with
     * the brand-name resource as the argument for the header format string.
     */
    val headerText: IText = Text.of(
        R.string.premium_settings_header,
        "Brand".lowercase(Locale.ROOT) to R.string.premium_settings_brand_name
    )
}
