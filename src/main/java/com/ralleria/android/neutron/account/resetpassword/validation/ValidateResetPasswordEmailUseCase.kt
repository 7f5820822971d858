/*
 * Validates the reset form's single email field as one AccountField. The format check, paired with
 * the shared email format rule, is chained with flatMapOnSuccess after the presence check. The
 * Single emits one OperationResult that carries either Unit or a ValidationError.
 */
package com.ralleria.android.neutron.account.resetpassword.validation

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

/**
 * The reset form has the email field only: presence first, then its format.
 */
class ValidateResetPasswordEmailUseCase @Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val emailFormatValidator: EmailFormatValidator,
) {
    fun execute(email: String): Single<OperationResult<Unit, ValidationError>> {
        // The same field object feeds both checks. The second check pairs it with the format rule.
        val field = AccountField(FieldType.EMAIL, email)
        return validateFieldsPresenceUseCase.execute(field)
            .flatMapOnSuccess { validateFieldsFormatUseCase.execute(field to emailFormatValidator) }
    }
}
