/*
 * Checks that the confirmation equals the new password by passing the first two fields' values to
 * the injected EqualFieldsValidator and wrapping the outcome in a Single.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.entity.EqualFieldsValidator
import com.ralleria.android.neutron.account.commons.error.NewPasswordDoesNotMatchConfirmationError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/**
 * Validates confirm password to be same as new password
 */
class ValidateConfirmationMatchesNewUseCase @Inject constructor(
    private val equalFieldsValidator: EqualFieldsValidator
) {

    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> =
        Single.fromCallable {
            // Only fields[0] and fields[1] are read, and extra fields are ignored. With fewer than
            // two, the index throws inside fromCallable, which the Single emits as an error. The
            // check runs again on each subscription.
            if (equalFieldsValidator.validate(fields[0].value, fields[1].value)) {
                Unit.toOperationSuccess()
            } else {
                // A mismatch is tagged to CONFIRM_PASSWORD, so the caller reports it on the
                // confirmation field.
                NewPasswordDoesNotMatchConfirmationError(
                    FieldType.CONFIRM_PASSWORD to false
                ).toOperationError()
            }
        }
}
