/*
 * Validates the five sign-up fields and folds them into one result: success only when every field
 * passes, otherwise an AccountFormError keyed by field. The per-field checks are combined with
 * Singles.zip. Name is checked only when the sign-up config has a name field. Birthday and gender
 * are checked only when the gender-and-date-of-birth feature flag is on. Skipped fields count as
 * successes. Email and password get a presence check followed by a format check with their own
 * validator.
 */
package com.ralleria.android.neutron.account.signup.validation

import com.sybenia.shared.core.boolean_.allTrue
import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.error.AccountFormError
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class ValidateSignUpFieldsUseCase
@Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val emailFormatValidator: EmailFormatValidator,
    private val passwordFormatValidator: PasswordFormatValidator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val signUpConfig: SignUpConfig
) {
    // Singles.zip waits for all five Singles, so one Single that errors instead of emitting an
    // OperationResult fails the whole call. The zipper's arguments and the lambda parameters are
    // matched by position, so reordering one list without the other would attach results to the
    // wrong fields.
    fun execute(
        email: String,
        password: String,
        name: String,
        birthday: String,
        gender: String
    ): Single<OperationResult<Unit, ValidationError>> = Singles.zip(
        validateName(name),
        validateEmail(email),
        validatePassword(password),
        validateBirthday(birthday),
        validateGender(gender)
    ) { nameResult, emailResult, passwordResult, birthdayResult, genderResult ->
        if (allTrue(
                nameResult.success,
                emailResult.success,
                passwordResult.success,
                birthdayResult.success,
                genderResult.success
            )
        ) {
            Unit.toOperationSuccess()
        } else {
            // Passing fields map to null, so the map always has all five keys; for example, only a
            // bad email gives EMAIL to its ValidationError and NAME, PASSWORD, BIRTHDAY and GENDER
            // to null.
            val errors = mapOf(
                FieldType.NAME to (nameResult as? OperationResult.Error)?.errorData,
                FieldType.EMAIL to (emailResult as? OperationResult.Error)?.errorData,
                FieldType.PASSWORD to (passwordResult as? OperationResult.Error)?.errorData,
                FieldType.BIRTHDAY to (birthdayResult as? OperationResult.Error)?.errorData,
                FieldType.GENDER to (genderResult as? OperationResult.Error)?.errorData
            )

            // AccountFormError serves as the ValidationError of the failed result, carrying the
            // per-field map to the caller.
            AccountFormError(errors).toOperationError()
        }
    }

    // The name only has to be present; no format validator is applied to it.
    private fun validateName(name: String): Single<OperationResult<Unit, ValidationError>> =
        if (signUpConfig.hasNameField) {
            validateFieldsPresenceUseCase.execute(
                AccountField(FieldType.NAME, name)
            )
        } else {
            Single.just(Unit.toOperationSuccess())
        }

    // The format check is chained through flatMapOnSuccess, so it only matters once the presence
    // check has passed, and an empty email reports the presence error.
    private fun validateEmail(email: String): Single<OperationResult<Unit, ValidationError>> =
        validateFieldsPresenceUseCase.execute(
            AccountField(FieldType.EMAIL, email)
        ).flatMapOnSuccess {
            validateFieldsFormatUseCase.execute(
                AccountField(FieldType.EMAIL, email) to emailFormatValidator,
            )
        }

    private fun validatePassword(password: String): Single<OperationResult<Unit, ValidationError>> =
        validateFieldsPresenceUseCase.execute(
            AccountField(FieldType.PASSWORD, password)
        ).flatMapOnSuccess {
            validateFieldsFormatUseCase.execute(
                AccountField(FieldType.PASSWORD, password) to passwordFormatValidator,
            )
        }

    // Birthday and gender read the same flag, so they are always validated or skipped together;
    // only presence is checked, and no minimum age is enforced here.
    private fun validateBirthday(birthday: String): Single<OperationResult<Unit, ValidationError>> =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)) {
            validateFieldsPresenceUseCase.execute(
                AccountField(FieldType.BIRTHDAY, birthday)
            )
        } else {
            Single.just(Unit.toOperationSuccess())
        }

    private fun validateGender(gender: String): Single<OperationResult<Unit, ValidationError>> =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)) {
            validateFieldsPresenceUseCase.execute(
                AccountField(FieldType.GENDER, gender)
            )
        } else {
            Single.just(Unit.toOperationSuccess())
        }
}
