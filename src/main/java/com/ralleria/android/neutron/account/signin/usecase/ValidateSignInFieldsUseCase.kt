/*
 * Checks sign-in email and password input and turns the two checks into one result. The email runs
 * a presence check and then a format check, while the password runs only a presence check. Both
 * reactive checks are zipped, so the combined result comes out only after each has emitted.
 * Per-field failures are gathered into one form error keyed by field type.
 */
package com.ralleria.android.neutron.account.signin.usecase

import com.sybenia.shared.core.boolean_.allTrue
import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator
import com.ralleria.android.neutron.account.commons.error.AccountFormError
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class ValidateSignInFieldsUseCase @Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val emailFormatValidator: EmailFormatValidator,
) {
    /**
     * Returns success only when both field checks succeed. Otherwise it returns one
     * AccountFormError holding both fields, because the caller reads errors by field type rather
     * than getting the first failure alone.
     */
    fun execute(email: String, password: String): Single<OperationResult<Unit, ValidationError>> {
        val emailValidationSingle: Single<OperationResult<Unit, ValidationError>> = validateEmail(email)
        val passwordValidationSingle: Single<OperationResult<Unit, ValidationError>> = validatePassword(password)
        // zip subscribes to both checks and pairs their results, so a password error is reported
        // even when the email also fails.
        val validationStream: Single<Pair<OperationResult<Unit, ValidationError>, OperationResult<Unit, ValidationError>>> =
            Singles.zip(
                emailValidationSingle, passwordValidationSingle
            )

        return validationStream.map { pair ->
            val (emailValidationResult, passwordValidationResult) = pair

            when {
                allTrue(emailValidationResult.success, passwordValidationResult.success) -> Unit.toOperationSuccess()
                else -> {
                    // A successful result is not an Error, so the safe cast yields null and that
                    // field's entry in the map is null.
                    val emailError: ValidationError? = (emailValidationResult as? OperationResult.Error)?.errorData
                    val passwordError: ValidationError? = (passwordValidationResult as? OperationResult.Error)?.errorData
                    // Both keys are always present. For example, an empty email with the password
                    // "x" gives EMAIL mapped to the presence error and PASSWORD mapped to null.
                    AccountFormError(
                        mapOf(
                            FieldType.EMAIL to emailError,
                            FieldType.PASSWORD to passwordError
                        )
                    ).toOperationError()
                }
            }
        }
    }

    private fun validateEmail(email: String): Single<OperationResult<Unit, ValidationError>> {
        val presenceSingle: Single<OperationResult<Unit, ValidationError>> = validateFieldsPresenceUseCase
            .execute(AccountField(FieldType.EMAIL, email))

        // The format check using emailFormatValidator is chained behind the presence result
        // through flatMapOnSuccess, not run alongside it.
        return presenceSingle.flatMapOnSuccess {
            validateFieldsFormatUseCase.execute(
                AccountField(FieldType.EMAIL, email) to emailFormatValidator
            )
        }
    }

    /**
     * The password is only checked for presence here, with no format rule.
     */
    private fun validatePassword(password: String): Single<OperationResult<Unit, ValidationError>> {
        return validateFieldsPresenceUseCase.execute(AccountField(FieldType.PASSWORD, password))
    }
}
