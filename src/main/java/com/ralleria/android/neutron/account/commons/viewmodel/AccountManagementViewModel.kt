package com.ralleria.android.neutron.account.commons.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import io.reactivex.disposables.CompositeDisposable

/**
 * Base interface for account management screen
 */
interface AccountManagementViewModel {

    /**
     * State of loading the current user details.
     */
    val currentUserState: NonNullMutableLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>>

    /**
     * Sent information dialog view model
     */
    val sentInstructionsInformationDialogViewModel: SimpleDialogViewModel

    /**
     * Generic error dialog view model
     */
    val genericErrorDialogViewModel: SimpleDialogViewModel

    /**
     * Email changed dialog view model
     */
    val emailChangedDialogViewModel: SimpleDialogViewModel

    /**
     * Flag indicating visibility of resend instructions button.
     */
    val isResendInstructionsVisible: MutableLiveData<Boolean>

    /**
     * Flag indicating visibility of content for sent instructions information dialog.
     */
    val isSentInstructionsInformationVisible: MutableLiveData<Boolean>

    /**
     * Flag indicating visibility of progress while the email is loading.
     */
    val loadingForEmailVisible: MutableLiveData<Boolean>

    /**
     * Current user email.
     */
    val emailProvider: MutableLiveData<IText>

    /**
     * Triggered when user selects to edit email
     * @return event for feeding edit email screen
     */
    val changeEmailEvent: SingleLiveEvent<Void>

    /**
     * Triggered when user selects to edit password
     * @return event for feeding change password screen
     */
    val changePasswordEvent: SingleLiveEvent<Void>

    /**
     * Email information dialog config
     */
    val emailChangedDialogConfig: DialogUiConfig

    /**
     * Flag indicating visibility of content for change email information dialog.
     */
    val isChangeEmailInformationVisible: MutableLiveData<Boolean>

    /**
     * Generic error dialog config
     */
    val genericErrorDialogConfig: MutableLiveData<DialogConfig>

    /**
     * Flag indicating visibility of generic error dialog
     */
    val genericErrorDialogVisible: MutableLiveData<Boolean>

    /**
     * Sent instructions information dialog config
     */
    val sentInstructionsInformationDialogConfig: DialogUiConfig

    /**
     * @return status of operation for resending the email instructions.
     */
    val resendEmailState: MutableLiveData<OperationState<Unit, GenericError>>

    /**
     * Disposables for rx operations
     */
    val disposables: CompositeDisposable

    /**
     * @return event for showing the successful password change message
     */
    val showSuccessfulChangePasswordEvent: SingleLiveEvent<ToastDisplaySignal>

    /**
     * Called when users choose to edit email address
     */
    fun onEditEmail()

    /**
     * Called when users choose to edit account password
     */
    fun onEditPassword()

    /**
     * Called when user chooses to resend the email instructions
     */
    fun onResendInstructions()

    /**
     * Refreshes the current user email
     */
    fun onResume()

    /**
     * Called when we get success result from server containing current email
     */
    fun onSuccessCurrentUserState(successEntity: OperationState.Success<RalleriaAccountDetailsEntity>)

    /**
     * Called when we get error result from server while loading current user
     */
    fun onErrorCurrentUserState()

    /**
     * Called when any of the popup dialogs is being dismissed
     */
    fun onDialogDismissed()

    /**
     * Dispose rx operations and clear resources
     */
    fun onCleared()

}
