/*
 * Validates the three change-password inputs in two reactive stages and folds them into one
 * result. The first stage zips presence checks of the current, new and confirmation values. The
 * second stage keeps each presence failure as it is. Only where presence passed does it run the
 * deeper checks: format and then difference from the current password for the new one, and a match
 * with the new password for the confirmation. The final map returns success when every field
 * passed, otherwise an AccountFormError keyed by field type.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.sybenia.shared.core.boolean_.allTrue
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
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
import io.reactivex.rxkotlin.toSingle
import javax.inject.Inject

/**
 * Provides the list of errors for the change password fields
 */
class ValidateChangePasswordFieldsUseCase @Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val passwordFormatValidator: PasswordFormatValidator,
    private val validateNewDifferentThanCurrentUseCase: ValidateNewDifferentThanCurrentUseCase,
    private val validateConfirmationMatchesNewUseCase: ValidateConfirmationMatchesNewUseCase
) {

    /**
     * Each field keeps its fixed slot through both zips, so the destructured names in later
     * lambdas always refer to the same field as in the first.
     */
    fun execute(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Single<OperationResult<Unit, ValidationError>> =
        Singles.zip(
            validateCurrentPassword(currentPassword),
            validateNewPasswordPresence(newPassword),
            validateConfirmPasswordPresence(confirmPassword)
        ).flatMap { (currentPasswordError, newPasswordPresenceError, confirmPasswordPresenceError) ->
            Singles.zip(
                currentPasswordError.toSingle(),
                if (!newPasswordPresenceError.success) {
                    // A missing new password skips the format and difference checks, and its
                    // presence error becomes this slot's result.
                    newPasswordPresenceError.toSingle()
                } else {
                    validateNewPassword(currentPassword, newPassword)
                },
                if (newPasswordPresenceError.success && confirmPasswordPresenceError.success) {
                    // The match check needs both values present. For example, an empty new
                    // password and a confirmation of "b" give the confirmation's presence result,
                    // a success, so only the new password shows an error.
                    validateConfirmPassword(newPassword, confirmPassword)
                } else {
                    confirmPasswordPresenceError.toSingle()
                }
            )
        }.map { (currentPasswordError, newPasswordError, confirmPasswordError) ->
            if (allTrue(
                    currentPasswordError.success,
                    newPasswordError.success,
                    confirmPasswordError.success
                )
            ) {
                Unit.toOperationSuccess()
            } else {
                // Fields that passed map to null, because the safe cast to OperationResult.Error
                // fails for successes, yet all three keys are always in the map.
                AccountFormError(
                    mapOf(
                        FieldType.PASSWORD to (currentPasswordError as? OperationResult.Error<ValidationError>)?.errorData,
                        FieldType.NEW_PASSWORD to (newPasswordError as? OperationResult.Error<ValidationError>)?.errorData,
                        FieldType.CONFIRM_PASSWORD to (confirmPasswordError as? OperationResult.Error<ValidationError>)?.errorData
                    )
                ).toOperationError()
            }
        }

    /**
     * The current password is only checked for presence, never for format.
     */
    private fun validateCurrentPassword(password: String) = validateFieldsPresenceUseCase.execute(
        AccountField(FieldType.PASSWORD, password)
    )

    private fun validateNewPasswordPresence(newPassword: String) =
        validateFieldsPresenceUseCase.execute(
            AccountField(FieldType.NEW_PASSWORD, newPassword)
        )

    private fun validateConfirmPasswordPresence(confirmPassword: String) =
        validateFieldsPresenceUseCase.execute(
            AccountField(FieldType.CONFIRM_PASSWORD, confirmPassword)
        )

    /**
     * The difference check is chained after the format check through flatMapOnSuccess, so this
     * slot carries the outcome of that chain.
     */
    private fun validateNewPassword(currentPassword: String, newPassword: String) =
        validateFieldsFormatUseCase.execute(
            AccountField(FieldType.NEW_PASSWORD, newPassword) to passwordFormatValidator
        ).flatMapOnSuccess {
            validateNewDifferentThanCurrentUseCase.execute(
                AccountField(FieldType.PASSWORD, currentPassword),
                AccountField(FieldType.NEW_PASSWORD, newPassword)
            )
        }

    /**
     * Order matters: the new password goes first and the confirmation second, matching the indexes
     * that ValidateConfirmationMatchesNewUseCase reads.
     */
    private fun validateConfirmPassword(newPassword: String, confirmPassword: String) =
        validateConfirmationMatchesNewUseCase.execute(
            AccountField(FieldType.NEW_PASSWORD, newPassword),
            AccountField(FieldType.CONFIRM_PASSWORD, confirmPassword)
        )
}
