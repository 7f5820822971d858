/*
 * Validates a requested new email in three chained steps: the field must be present, must not
 * match the current email, and must pass the email format validator. Each step builds its own
 * EMAIL AccountField from newEmail. The steps are joined with flatMapOnSuccess, so each check is
 * attached to the outcome of the one before it.
 */
package com.sybenia.android.neutron.account.changeemail.validation

import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidationChangeEmailUseCase @Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val emailFormatValidator: EmailFormatValidator,
    private val validateCurrentAndNewPasswordsAreNotTheSameUseCase: ValidateChangeEmailTheSameAsCurrentUseCase
) {

    fun execute(currentEmail: String, newEmail: String): Single<OperationResult<Unit, ValidationError>> =
        validateFieldsPresenceUseCase.execute((AccountField(FieldType.EMAIL, newEmail)))
            .flatMapOnSuccess { validateCurrentAndNewPasswordsAreNotTheSameUseCase.execute(currentEmail, AccountField(FieldType.EMAIL, newEmail)) }
            .flatMapOnSuccess { validateFieldsFormatUseCase.execute(AccountField(FieldType.EMAIL, newEmail) to emailFormatValidator) }
}
