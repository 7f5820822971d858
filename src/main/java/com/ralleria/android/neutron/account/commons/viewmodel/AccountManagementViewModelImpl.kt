/*
 * Backs the account management screen by loading the current user's details into currentUserState
 * and exposing the email, verification flag and dialog state as LiveData for the view.
 * updateCurrentEmail runs CurrentUserDetailsUseCase on the io scheduler and delivers each state on
 * the main thread; both onResume and closing the sent-instructions dialog call it.
 * onResendInstructions feeds resendEmailState, whose success shows the sent-instructions dialog
 * and whose error shows a network or generic error dialog or only hides the email progress.
 * edenPageData must be assigned, and isPremiumScreen set, before the reporter or either lazy
 * dialog view model is first read, since they capture both values when created. Every subscription
 * goes into disposables, which onCleared disposes.
 */
package com.ralleria.android.neutron.account.commons.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeError
import com.sybenia.shared.livedata.observeSuccess
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsConfigFactory
import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsViewModelFactory
import com.ralleria.android.neutron.auth.usecase.commons.GenericAuthSuiteError
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountManagementViewModelImpl @Inject constructor(
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    private val resendEmailUseCase: ResendEmailUseCase,
    private val accountActionCallsReporterFactory: AccountActionCallsReporterFactory,
    dialogsFactory: AccountDetailsDialogsConfigFactory,
    dialogsViewModelFactory: AccountDetailsDialogsViewModelFactory
) : AccountManagementViewModel {

    /**
     * Must be assigned before first use, because actionCallsReporter and both lazy dialog view
     * models read it on creation; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var edenPageData: EdenPageData
    var isPremiumScreen: Boolean = false

    /**
     * Built once on first access, so later changes to edenPageData or isPremiumScreen do not reach
     * the reporter.
     */
    private val actionCallsReporter: AccountActionCallsReporter by lazy {
        accountActionCallsReporterFactory.create(edenPageData, isPremiumScreen)
    }

    /**
     * Flag indicating visibility of resend instruction button.
     */
    override val isResendInstructionsVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Flag indicating visibility of content for sent instructions information dialog.
     */
    override val isSentInstructionsInformationVisible = mutableLiveData(false)

    /**
     * Flag indicating visibility of content for change email information dialog.
     */
    override val isChangeEmailInformationVisible = mutableLiveData(false)

    /**
     * Shows the successful password change message
     */
    override val showSuccessfulChangePasswordEvent = SingleLiveEvent<ToastDisplaySignal>()

    /**
     * Flag indicating visibility of progress while the email is loading.
     */
    override val loadingForEmailVisible = mutableLiveData(true)

    /**
     * Current user email.
     */
    override val emailProvider: NonNullMutableLiveData<IText> = mutableLiveData(Text.of(""))

    /**
     * Triggered when user selects to edit email
     * @return event for feeding edit email screen
     */
    override val changeEmailEvent = SingleLiveEvent<Void>()

    /**
     * Triggered when user selects to edit password
     * @return event for feeding change password screen
     */
    override val changePasswordEvent = SingleLiveEvent<Void>()

    /**
     * State of loading the current user details.
     */
    override val currentUserState: NonNullMutableLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>> =
        mutableLiveData(OperationState.Idle)

    /**
     * Generic error dialog config
     */
    private val genericErrorDialogUiConfig = dialogsFactory.createGenericErrorDialogConfig()

    /**
     * Network error dialog config
     */
    private val networkErrorDialogUiConfig = dialogsFactory.createNetworkErrorDialogConfig()

    /**
     * Flag indicating visibility of generic error dialog
     */
    override val genericErrorDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Generic error dialog config
     */
    override val genericErrorDialogConfig: MutableLiveData<DialogConfig> = MutableLiveData(genericErrorDialogUiConfig)

    /**
     * Disposables for rx operations
     */
    override val disposables = CompositeDisposable()

    /**
     * @return status of operation for resending the email instructions.
     */
    override val resendEmailState: NonNullMutableLiveData<OperationState<Unit, GenericError>> =
        mutableLiveData<OperationState<Unit, GenericError>>(
            OperationState.Idle
        ).observeSuccess { isSentInstructionsInformationVisible.value = true }
            .observeError {
                // Only MissingConnection and GenericAuthSuiteError open an error dialog.
                val errorData = it.errorData
                if (errorData is MissingConnection || errorData == GenericAuthSuiteError) {
                    displayDialog(it.errorData)
                } else {
                    // Any other resend error shows no dialog and only switches off the email
                    // loading indicator.
                    onErrorCurrentUserState()
                }
            }

    /**
     * Sent information dialog view model
     */
    override val sentInstructionsInformationDialogViewModel: SimpleDialogViewModel by lazy {
        // The first three callbacks all close the dialog through
        // closeSentInstructionsInformationDialog, and the last one reports the dismissal through
        // onDialogDismissed.
        dialogsViewModelFactory.createSendInstructionsInformationDialogViewModel(
            edenPageData,
            ::closeSentInstructionsInformationDialog,
            ::closeSentInstructionsInformationDialog,
            { closeSentInstructionsInformationDialog() },
            ::onDialogDismissed
        )
    }

    override val sentInstructionsInformationDialogConfig = dialogsFactory.createResendEmailDialog()

    /**
     * Generic error dialog view model
     */
    override val genericErrorDialogViewModel = SimpleDialogViewModel(
        dismissAction = { closeGenericErrorDialog() }
    )

    /**
     * Email changed dialog view model
     */
    override val emailChangedDialogViewModel: SimpleDialogViewModel by lazy {
        // Built on first access, so isPremiumScreen is read at that moment and later changes are
        // ignored.
        dialogsViewModelFactory.createEmailChangedDialogViewModel(
            edenPageData,
            ::onEmailChangedInformationDismissRequest,
            ::onEmailChangedInformationDismissRequest,
            { onEmailChangedInformationDismissRequest() },
            ::onDialogDismissed,
            isPremiumScreen
        )
    }

    override val emailChangedDialogConfig = dialogsFactory.createEmailChangedDialogConfig()

    /**
     * The resend button is shown only for unverified accounts; for example, verified = false sets
     * isResendInstructionsVisible to true, while verified = true hides it.
     */
    override fun onSuccessCurrentUserState(successEntity: OperationState.Success<RalleriaAccountDetailsEntity>) {
        loadingForEmailVisible.value = false
        emailProvider.value = Text.of(successEntity.data.email)
        isResendInstructionsVisible.value = !successEntity.data.verified
    }

    /**
     * Hides the progress but leaves emailProvider and the resend button as they were, so an
     * earlier email stays on screen.
     */
    override fun onErrorCurrentUserState() {
        loadingForEmailVisible.value = false
    }

    /**
     * Holds only the latest user-details subscription so a new load can cancel the one still
     * running.
     */
    private var userDetailsDisposable: Disposable? = null

    private fun displayDialog(error: GenericError) {
        // MissingConnection selects the network error config, and every other error falls back to
        // the generic config.
        val config = if (error is MissingConnection) networkErrorDialogUiConfig else genericErrorDialogUiConfig

        // Both values are posted, so the view sees them on the main thread after this call returns
        // rather than immediately.
        genericErrorDialogConfig.postValue(config)
        genericErrorDialogVisible.postValue(true)
    }

    /**
     * Only hides the dialog; genericErrorDialogConfig keeps the last config until displayDialog
     * posts a new one.
     */
    internal fun closeGenericErrorDialog() =
        genericErrorDialogVisible.postValue(false)

    /**
     * After the user acknowledges the sent instructions, the email is reloaded so the verification
     * state and resend button reflect the latest server data before the click is reported.
     */
    internal fun closeSentInstructionsInformationDialog() {
        isSentInstructionsInformationVisible.value = false
        updateCurrentEmail()
        actionCallsReporter.onOkayResendEmailClicked()
    }

    override fun onDialogDismissed() {
        actionCallsReporter.onDialogDismissed()
    }

    internal fun onEmailChangedInformationDismissRequest() {
        isChangeEmailInformationVisible.value = false
    }

    private fun updateCurrentEmail() {
        // Disposing the previous load first ensures at most one user-details request feeds
        // currentUserState, so a slower older response cannot overwrite a newer one.
        userDetailsDisposable?.dispose()
        // Subscribing straight into currentUserState means each emitted OperationState becomes
        // that LiveData's value on the main thread.
        userDetailsDisposable = currentUserDetailsUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(currentUserState)
            .also {
                // Also added to the composite so onCleared stops a load that is still in flight.
                disposables += it
            }
    }

    override fun onEditEmail() {
        // The navigation event fires before the click is reported, so it goes out even if
        // edenPageData is read here for the first time and the reporter cannot yet be built.
        changeEmailEvent.call()
        actionCallsReporter.onEditEmailClicked()
    }

    override fun onEditPassword() {
        changePasswordEvent.call()
        actionCallsReporter.onEditPasswordClicked()
    }

    override fun onResendInstructions() {
        // No handle is kept per call, so each tap starts a separate resend request, and every
        // result reaches the resendEmailState observers.
        disposables += resendEmailUseCase.execute(null)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resendEmailState)
        // The click is reported right after subscribing, whatever the outcome of the request.
        actionCallsReporter.onResendInstructionClicked()
    }

    override fun onResume() {
        // Each resume starts a fresh load and cancels any load still in flight.
        updateCurrentEmail()
    }

    override fun onCleared() {
        // Once disposed, the composite immediately disposes anything added to it later, so calls
        // made after this start no lasting work.
        disposables.dispose()
    }
}
