/*
 * Backs the account details screen by delegating account and parental PIN management to injected
 * view models, and adds the sign-in and sign-out logic on top. currentUserState is observed
 * forever and mapped to userSignedInState, which drives the button text and what a click does. A
 * signed-in click opens a confirmation dialog, and confirming runs dropContentAccessUseCase into
 * signOutState, whose success reports and marks the user signed out. onCleared must remove that
 * observer and clear both delegates.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.util.OperationState
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsViewModelFactory
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModelImpl
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import com.quadafen.util.startWithProgress
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The account details screen: the signed-in user's email and password, the parental PIN and the
 * sign-out; a signed-out user is offered to sign in or create an account.
 */
@HiltViewModel
class AccountDetailsViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val settingsReporter: SettingsScreenReporter,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    private val parentalPinViewModel: ParentalPinManagementViewModel,
    private val accountViewModel: AccountManagementViewModelImpl,
    @AccountErrorDelegate val userStateErrorViewModelDelegate: ErrorViewModelDelegate,
    deviceConcurrencyConfigProvider: DeviceConcurrencyConfigProvider,
    dialogsFactory: AccountDetailsDialogsConfigFactory,
    viewModelDialogFactory: AccountDetailsDialogsViewModelFactory,
) : ViewModel(),
    AccountManagementViewModel by accountViewModel,
    ParentalPinManagementViewModel by parentalPinViewModel,
    AccountDetailsErrorHandler {

    /**
     * One page data object is shared by the action reporter, the account delegate and the dialog,
     * so all of them report under the same view path.
     */
    private val edenPageData = EdenPageData(viewPath = "settings/account")

    private val actionCallsReporter = accountActionCallsReporterFactory.create(edenPageData, false)

    /**
     * Runs before the later initializers, so the account delegate already has the page data when
     * observation starts.
     */
    init {
        accountViewModel.edenPageData = edenPageData
    }

    /**
     * The sign-out subscription joins the account delegate's composite rather than a separate one.
     */
    override val disposables: CompositeDisposable = accountViewModel.disposables

    /**
     * Starts Idle and runs the side effect on each new state, but only Success reports and marks
     * the user signed out. Referring to userSignedInState, which is declared below, works because
     * the lambda only runs on later states.
     */
    private val signOutState = SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { state ->
        state.doOnSuccess {
            actionCallsReporter.onSignOutActionSuccess(edenPageData.viewPath)
            settingsReporter.onSignOutResult(providerTitle = "", successful = true)
            userSignedInState.value = UserSignInState.SignedOut
        }
    }

    /**
     * Has no initial value, so signInSignOutText emits nothing until the first user state arrives.
     */
    val userSignedInState: MutableLiveData<UserSignInState> = MutableLiveData()

    /**
     * Any state other than SignedIn maps to the sign-in text.
     */
    val signInSignOutText: LiveData<IText> = userSignedInState.map {
        Text.of(if (it == UserSignInState.SignedIn) R.string.account_details_sign_out_button_text else R.string.account_details_sign_in_button_text)
    }

    val deviceManagementVisible: Boolean = deviceConcurrencyConfigProvider.deviceConcurrencyEnabled

    val isConfirmationVisible = mutableLiveData(false)

    val signOutDialogConfig = dialogsFactory.createSignOutDialog()

    /**
     * Each dialog path that closes it hides the confirmation. Only the positive path signs out,
     * and signOut hides the dialog itself.
     */
    val signOutDialogViewModel = viewModelDialogFactory.createSignOutDialogViewModel(
        hostScreenEdenPageData = edenPageData,
        positiveAction = ::signOut,
        negativeAction = { isConfirmationVisible.value = false; actionCallsReporter.onCancelDialogClicked() },
        dismissAction = { isConfirmationVisible.value = false },
        dialogDismissedAction = { actionCallsReporter.onDialogDismissed() }
    )

    /**
     * An error whose errorData is MissingConnection shows the error screen. Any other error counts
     * as signed out and shows nothing.
     */
    override val showError: LiveData<Boolean> = currentUserState.map { it is OperationState.Error && !isSignedOut(it) }

    val signInEvent = SingleLiveEvent<Void>()
    val createAccountEvent = SingleLiveEvent<Void>()
    val backEvent = SingleLiveEvent<Void>()

    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val currentUserStateObserver = Observer<OperationState<RalleriaAccountDetailsEntity, GenericError>> { onCurrentUserState(it) }

    init {
        // observeForever delivers any current value at once, so userSignedInState, declared above,
        // has to be initialized before this runs.
        currentUserState.observeForever(currentUserStateObserver)
        // The recovery action puts signOutState back to Idle.
        errorViewModel.addRecoverableState(state = signOutState, recoveryAction = { signOutState.value = OperationState.Idle })
    }

    private fun onCurrentUserState(state: OperationState<RalleriaAccountDetailsEntity, GenericError>) {
        when (state) {
            is OperationState.Success -> {
                // Shows the account's email (and whether it still needs verifying).
                accountViewModel.onSuccessCurrentUserState(state)
                userSignedInState.value = UserSignInState.SignedIn
            }
            is OperationState.Error -> {
                accountViewModel.onErrorCurrentUserState()
                // Connection errors leave the sign-in state as it was. Loading and Idle states are
                // ignored.
                if (isSignedOut(state)) userSignedInState.value = UserSignInState.SignedOut
            }
            else -> Unit
        }
    }

    private fun isSignedOut(state: OperationState.Error<*>) = state.errorData !is com.ralleria.android.neutron.modulesapi.core.MissingConnection

    /**
     * A state that is null, before the first user state, or SignedOut fires the sign-in event.
     */
    fun onSignInSignOutClicked() {
        if (userSignedInState.value == UserSignInState.SignedIn) {
            actionCallsReporter.onSignOutButtonClicked(edenPageData.viewPath)
            isConfirmationVisible.value = true
        } else {
            signInEvent.call()
        }
    }

    fun onCreateAccountClicked() {
        createAccountEvent.call()
    }

    fun onBackPressed() {
        actionCallsReporter.onBackPressed()
        backEvent.call()
    }

    /**
     * Reloads only the account, not the PIN.
     */
    override fun retry() {
        accountViewModel.onResume()
    }

    override fun onResume() {
        accountViewModel.onResume()
        parentalPinViewModel.onResume()
    }

    /**
     * The dialog is hidden before the call starts. Results are observed on the main thread because
     * signOutState is LiveData.
     */
    private fun signOut() {
        isConfirmationVisible.value = false
        actionCallsReporter.onSignOutDialogButtonClicked()
        disposables += dropContentAccessUseCase.execute()
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(signOutState)
    }

    /**
     * Removing the forever observer stops currentUserState from holding this view model after it
     * is cleared.
     */
    public override fun onCleared() {
        currentUserState.removeObserver(currentUserStateObserver)
        accountViewModel.onCleared()
        parentalPinViewModel.onCleared()
    }
}
