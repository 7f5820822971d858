/*
 * Extends the shared reset-password view model with a submit-enabled flag and abandonment
 * reporting. The init block maps each email value from the inherited emailSubject to whether it is
 * non-empty and posts the result to submitEnabled. Back, success-dialog and dismiss-dialog events
 * set a flag before delegating to the base class. onResetPasswordExit then reports an abandoned
 * sign-in only if none of those ran earlier, so it must be called after them when the screen
 * closes.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PremiumResetPasswordViewModel @Inject constructor(
    errorViewModel: ErrorViewModelDelegate,
    validateEmailUseCase: ValidateResetPasswordEmailUseCase,
    resetPasswordUseCase: ResetPasswordUseCase,
    private val reporter: ResetPasswordReporter,
    resetPasswordConfig: ResetPasswordConfig,
) : ResetPasswordViewModel(errorViewModel, validateEmailUseCase, resetPasswordUseCase, reporter, resetPasswordConfig) {

    val submitEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    private var isLeavingScreenTriggered = false

    init {
        // postValue lets this subscription deliver from any thread. An empty email gives false,
        // and "a" gives true.
        disposables += emailSubject.map { it.isNotEmpty() }.subscribe { submitEnabled.postValue(it) }
    }

    override fun performBack() {
        isLeavingScreenTriggered = true
        super.performBack()
    }

    override fun onSuccessDialogEvent() {
        isLeavingScreenTriggered = true
        super.onSuccessDialogEvent()
    }

    override fun onDismissDialogEvent() {
        isLeavingScreenTriggered = true
        super.onDismissDialogEvent()
    }

    fun onResetPasswordExit() {
        // The flag is never cleared in this class, so any one leaving event suppresses the report
        // for the life of this instance.
        if(!isLeavingScreenTriggered) {
            reporter.onAbandonedSignIn()
        }
    }
}
