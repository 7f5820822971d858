/*
 * Lists the places the sign-up flow can navigate to, with each destination carrying the data it
 * needs, such as the policy to show or whether the user is authorized.
 */
package com.ralleria.android.neutron.account.signup

import com.quadafen.playplex.domain.model.PolicyType

sealed class SignUpNavDirection {
    object PreviousScreen : SignUpNavDirection()
    data class EmailScreen(val customerSupportEmail: String) : SignUpNavDirection()
    data class LegalDocumentScreen(val policyType: PolicyType) : SignUpNavDirection()
    object SignInScreen : SignUpNavDirection()
    data class PostSignUpScreen(val isAuthorized: Boolean) : SignUpNavDirection()
}
