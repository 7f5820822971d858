/*
 * Holds the SSO deep link string that is passed in as login input.
 */
package com.ralleria.android.auth.internal.mvpdsso.repository.model

internal data class MvpdSsoLoginInputEntity(
    val ssoDeepLink: String
)
