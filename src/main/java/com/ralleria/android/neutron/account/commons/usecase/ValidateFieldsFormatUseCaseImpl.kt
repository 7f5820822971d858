/*
 * Checks each account field's value with its paired FieldValidator inside a Single that runs on
 * subscription. It emits success only when every validator passes, otherwise an
 * InvalidFormatError.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class ValidateFieldsFormatUseCaseImpl : ValidateFieldsFormatUseCase {

    override fun execute(vararg fields: Pair<AccountField, FieldValidator>): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable<OperationResult<Unit, ValidationError>> {
            // Every field is validated, so the error carries one (type, passed) pair per field;
            // two fields where only the second fails give [(t1, true), (t2, false)].
            val results = fields.map {(field, validator) ->
                Pair(field.type, validator.validate(field.value))
            }
            // With no fields, any() is false and the result is success.
            if(results.any{!it.second}){
                InvalidFormatError(*results.toTypedArray()).toOperationError()
            }else {
                Unit.toOperationSuccess()
            }

        }
    }
}
