package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData

/**
 * True only while the value is Valid. A null value returns false, so no check is run.
 */
val LiveData<SignInValidationState>.requiresValidation get() = this.value is SignInValidationState.Valid
