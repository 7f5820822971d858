/*
 * Data binding adapter for the "error" attribute that copies a new, non-null ValidationError onto
 * a PaladinAccountForm.
 */
@file:JvmName("PaladinAccountFormKt")

package com.ralleria.android.neutron.account.commons.uicomponent

import androidx.databinding.BindingAdapter
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

@BindingAdapter("error")
fun PaladinAccountForm.error(error: ValidationError?) {
    if(error != validationError && error != null) validationError = error
}
