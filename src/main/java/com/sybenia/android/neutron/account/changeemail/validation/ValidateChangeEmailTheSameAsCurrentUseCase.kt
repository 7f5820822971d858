/*
 * Checks that a new email differs from the current one, ignoring case, and wraps the result in a
 * Single built with fromCallable, so the comparison runs on subscription rather than when execute
 * is called.
 */
package com.sybenia.android.neutron.account.changeemail.validation

import com.ralleria.android.neutron.account.commons.entity.NotEqualIgnoreCaseFieldsValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.email.NewEmailSameAsCurrentError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateChangeEmailTheSameAsCurrentUseCase @Inject constructor(
    private val notEqualIgnoreCaseFieldsValidator: NotEqualIgnoreCaseFieldsValidator
) {

    fun execute(currentEmail: String, field: AccountField): Single<OperationResult<Unit, ValidationError>> =
        Single.fromCallable {
            // A true result from the validator counts as success; any other result becomes the
            // same-as-current error for the EMAIL field.
            if (notEqualIgnoreCaseFieldsValidator.validate(currentEmail, field.value)) {
                Unit.toOperationSuccess()
            } else {
                NewEmailSameAsCurrentError(FieldType.EMAIL to false).toOperationError()
            }
        }
}
