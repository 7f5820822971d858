/*
 * Lets a validate method run only while its field still holds Valid, not an earlier error.
 */
@file:JvmName("SignUpValidationStateKt")

package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData

internal val LiveData<SignUpValidationState>.requiresValidation
    get() = this.value is SignUpValidationState.Valid
