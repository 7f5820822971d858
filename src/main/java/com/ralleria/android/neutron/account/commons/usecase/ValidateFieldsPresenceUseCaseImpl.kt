/*
 * Checks each account field's value with one injected RequiredFieldValidator, run lazily in a
 * Single when subscribed. Any failure yields MissingRequiredFieldsError; otherwise it yields
 * success.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class ValidateFieldsPresenceUseCaseImpl(
    private val requiredFieldValidator: RequiredFieldValidator
) : ValidateFieldsPresenceUseCase {

    override fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable<OperationResult<Unit, ValidationError>> {
            // Every field is checked and paired with its type, so the error lists each field's
            // pass or fail result, not only the failing ones.
            val results = fields.map {
                Pair(it.type, requiredFieldValidator.validate(it.value))
            }
            // No fields means no failures, so an empty call succeeds.
            if (results.any { !it.second }) {
                MissingRequiredFieldsError(*results.toTypedArray()).toOperationError()
            } else {
                Unit.toOperationSuccess()
            }
        }
    }
}
