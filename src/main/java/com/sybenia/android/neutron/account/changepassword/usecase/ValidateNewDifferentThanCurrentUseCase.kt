/*
 * Checks that the new password differs from the current one by passing the first two fields'
 * values to the injected NotEqualFieldsValidator and wrapping the outcome in a Single.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.account.commons.error.NewPasswordSameAsCurrentError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/**
 * Validates new password to be different than current password
 */
class ValidateNewDifferentThanCurrentUseCase @Inject constructor(
    private val notEqualFieldsValidator: NotEqualFieldsValidator
) {

    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> =
        Single.fromCallable {
            // The callers pass the current password first and the new one second. Extra fields are
            // ignored, and fewer than two makes fromCallable emit an index error. The check runs
            // again on each subscription.
            if (notEqualFieldsValidator.validate(fields[0].value, fields[1].value)) {
                Unit.toOperationSuccess()
            } else {
                // A repeat of the current password is tagged to NEW_PASSWORD, so the caller
                // reports it on the new password field.
                NewPasswordSameAsCurrentError(
                    FieldType.NEW_PASSWORD to false
                ).toOperationError()
            }
        }
}
