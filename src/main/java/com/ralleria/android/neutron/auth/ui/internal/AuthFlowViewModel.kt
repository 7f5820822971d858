/*
 * Drives an authentication flow: it chooses the first screen from the start config, reacts to
 * sign-in results, hands back and skip presses to an AuthFlowCancelledStep, and runs a sign-out
 * that drops content access. Navigation goes out as single-shot events through
 * AuthFlowNavigationEventsPublisher, and dialog visibility is held in mutable LiveData. Sign-out
 * results flow from the Rx use case into dropContentAccessState. On success that state reports and
 * then navigates to the get-started screen, and on error it is handed to errorViewModel, which
 * resets it to Idle. The MVPD flag is observed forever from init so that its value can be read for
 * reporting, and that observer is removed in onCleared.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer

import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeSuccess
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.dagger.AuthFlowErrorDelegate
import com.ralleria.android.neutron.auth.ui.internal.flow.AuthFlowCancelledStep
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.auth.ui.internal.reporter.AuthFlowReporter
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class AuthFlowViewModel @Inject constructor(
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    @AuthFlowErrorDelegate val errorViewModel: ErrorViewModelDelegate,
    private val authFlowStartConfig: AuthFlowStartConfig,
    private val authPickerDetailsResult: AuthPickerDetailsResult?,
    private val authFlowReporter: AuthFlowReporter,
    private val profilePickerStateHolder: ProfilePickerStateHolder
) : ViewModel(),
    AuthFlowNavigationEventsPublisher {

    private val edenPageViewReport = EdenPageData("registration/plan/list")
    /**
     * Each sign-out and cancel report from this view model goes through this single reporter,
     * which is tied to the page data above.
     */
    private val actionCallsReporter = accountActionCallsReporterFactory.create(edenPageViewReport, false)

    /**
     * Events that carry Void are fired with call(), and the others by setting value.
     */
    override val showMvpdLoginFormEvent = SingleLiveEvent<MvpdLoginData>()
    override val showGetStartedEvent = SingleLiveEvent<Void>()
    override val showPickerEvent = SingleLiveEvent<PostAuthorisationStep>()
    override val showContentEvent = SingleLiveEvent<Void>()
    override val showWinbackSubscriptionScreenEvent = SingleLiveEvent<WinbackSubscriptionScreenData>()
    override val navigateBackEvent = SingleLiveEvent<Void>()
    override val dropFlowEvent = SingleLiveEvent<Void>()
    /**
     * Also handed to authFlowCancelledStep, so a back or skip press may show the sign-out
     * confirmation without this class setting it.
     */
    val isSignOutConfirmationVisible = mutableLiveData(false)
    val isAccountHoldRoadBlockVisible = mutableLiveData(false)

    val confirmationDialogConfig = DialogUiConfig(
        title = Text.of(R.string.auth_exit_set_up_title),
        message = Text.of(R.string.auth_exit_set_up_message),
        positiveButtonText = Text.of(R.string.auth_exit_set_up_positive),
        negativeButtonText = Text.of(R.string.auth_exit_set_up_negative)
    )

    /**
     * Confirming starts sign-out, and declining only hides the dialog and reports the cancel.
     */
    val confirmationDialogViewModel = SimpleDialogViewModel(
        positiveAction = { onSignOutClicked() },
        negativeAction = { onCancelClicked() }
    )

    val accountHoldDialogConfig = DialogUiConfig(
        message = Text.of(R.string.account_hold_header),
        positiveButtonText = Text.of(R.string.account_hold_sign_out_button_text),
        iconId = R.drawable.icon_error_exclamation
    )

    /**
     * Has only a positive action, so the account-hold roadblock can be left only by signing out.
     */
    val accountHoldDialogViewModel = SimpleDialogViewModel(
        positiveAction = { onSignOutClicked() }
    )

    /**
     * The builder runs, and so reads the configuration, only once an observer becomes active.
     */
    val isSkipForNowVisible: LiveData<Boolean> = liveData {
        emit(getAppConfigurationUseCase.execute().canSkipSubscriptionScreen)
    }

    /**
     * True only when MVPD auth is enabled in the app configuration and the user is not logged in
     * with a Ralleria account. The value is read once, when first observed.
     */
    private val isMvpdProviderListFromSettings: LiveData<Boolean> = liveData {
        emit(getAppConfigurationUseCase.execute().authOptions.mvpd.enabled &&
            !authCheckInfoRepository.latestAuthCheckInfo.isLoggedInWithRalleriaAccount)
    }

    /**
     * Does nothing on purpose; observing forever keeps the liveData block active so that its value
     * is filled in before onBackClicked or onSkipForNowClicked read it.
     */
    private val mvpdProviderListObserver = Observer<Boolean> { }

    /**
     * On success, the sign-out is reported before navigating to the get-started screen.
     */
    private val dropContentAccessState =
        mutableLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle).observeSuccess {
            reportDropContentAccess()
            navigateToGetStartedScreen()
        }

    private val disposables = CompositeDisposable()

    /**
     * True only while the sign-out is in progress, and false for Idle, success and error.
     */
    val progressVisible: LiveData<Boolean> = dropContentAccessState.map { it is OperationState.InProgress }

    /**
     * Kotlin runs property initializers in declaration order, so the events and
     * isSignOutConfirmationVisible passed here must be declared above this property or they would
     * still be null.
     */
    private val authFlowCancelledStep: AuthFlowCancelledStep =
        AuthFlowCancelledStep.from(
            dropAuthFlowOnCancel = authFlowStartConfig.dropAuthFlowOnCancel,
            showContentEvent = showContentEvent,
            navigateBackEvent = navigateBackEvent,
            dropFlowEvent = dropFlowEvent,
            isSignOutConfirmationVisible = isSignOutConfirmationVisible,
            authCheckInfoRepository = authCheckInfoRepository
        )

    init {
        // Registers the sign-out state with the error delegate, and the recovery lambda puts it
        // back to Idle so that the next attempt starts clean; the last lambda returns true
        // unconditionally.
        errorViewModel.addRecoverableState(dropContentAccessState, {
            dropContentAccessState.value = OperationState.Idle
        }) { true }
        // Read once at construction from the latest auth check info, and not refreshed later by
        // this class.
        isAccountHoldRoadBlockVisible.value = authCheckInfoRepository.latestAuthCheckInfo.isOnHold
        // Starts the configuration read behind isMvpdProviderListFromSettings.
        isMvpdProviderListFromSettings.observeForever(mvpdProviderListObserver)
    }

    override fun onCleared() {
        isMvpdProviderListFromSettings.removeObserver(mvpdProviderListObserver)
        // Disposing also drops a sign-out still in flight, so its result never reaches
        // dropContentAccessState.
        disposables.dispose()
    }

    fun onFlowStarted() {
        // The branches are checked in order: winback, then MVPD code, then sign-in, then get
        // started. For example, a config with both an mvpdCode and needsSignIn set shows only the
        // MVPD login form.
        when {
            authFlowStartConfig.winbackSubscriptionScreenData != null -> {
                showWinbackSubscriptionScreenEvent.value =
                    checkNotNull(authFlowStartConfig.winbackSubscriptionScreenData)
            }
            authFlowStartConfig.mvpdCode != null -> {
                showMvpdLoginFormEvent.value = MvpdLoginData(authFlowStartConfig.mvpdCode, authPickerDetailsResult)
            }
            authFlowStartConfig.needsSignIn -> {
                showPickerEvent.value =
                    PostAuthorisationStep.from(authFlowStartConfig.returnSuccessfulAuthResult)
            }
            else -> {
                showGetStartedEvent.call()
            }
        }
    }

    fun onUserSignedIn(result: AccountSignInResult) {
        // Set before branching, so both outcomes carry the profile picker state and the roadblock
        // entry location.
        profilePickerStateHolder.setDisplayProfilePickerState(true)
        entryLocationTracker.setLastReportValue(EntryLocation.RoadblockScreen)

        // An authorized result goes straight to content, and any other result shows the picker
        // with GO_TO_CONTENT.
        if (result.isAuthorized) {
            showContentEvent.call()
        } else {
            showPickerEvent.value = PostAuthorisationStep.GO_TO_CONTENT
        }
    }

    /**
     * Gives Java callers a no-argument overload that passes true.
     */
    @JvmOverloads
    fun onBackClicked(isAuthOptionsScreenVisible: Boolean = true) {
        // Comparing with true counts a value that has not been emitted yet, which is null, as
        // false.
        authFlowReporter.onNavigatingBack(isMvpdProviderListFromSettings.value == true)
        authFlowCancelledStep.processBackClicked(isAuthOptionsScreenVisible)
    }

    fun onCancelClicked() {
        isSignOutConfirmationVisible.value = false
        actionCallsReporter.onCancelDialogClicked()
    }

    fun onSignOutClicked() {
        reportSignOutButtonClicked()
        // Kept in disposables so onCleared can cancel it, and observed on the main thread because
        // LiveData values must be set there.
        disposables +=
            dropContentAccessUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .startWithProgress()
                .subscribe(dropContentAccessState)
        // The dialog is hidden right away, without waiting for the sign-out result.
        isSignOutConfirmationVisible.value = false
    }

    fun onSkipForNowClicked() {
        authFlowReporter.onSkipForNow(isMvpdProviderListFromSettings.value == true)
        authFlowCancelledStep.processSkipForNowClicked()
    }

    private fun reportSignOutButtonClicked() {
        actionCallsReporter.onSignOutButtonClicked("Auth Selection Screen")
    }

    private fun reportDropContentAccess() {
        actionCallsReporter.onSignOutActionSuccess("Auth Selection Screen")
    }

    /**
     * Reached from onFlowStarted's fallback case and after a successful sign-out.
     */
    private fun navigateToGetStartedScreen() {
        showGetStartedEvent.call()
    }
}
