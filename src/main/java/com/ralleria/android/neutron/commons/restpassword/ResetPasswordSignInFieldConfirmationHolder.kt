package com.ralleria.android.neutron.commons.restpassword

/**
 * A screen argument that says which sign-in fields were filled in before the reset.
 */
interface ResetPasswordSignInFieldConfirmationHolder {
    val resetPasswordSignInFieldsConfig: ResetPasswordSignInFieldConfirmation
}
