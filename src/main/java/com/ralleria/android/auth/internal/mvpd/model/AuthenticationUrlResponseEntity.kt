/*
 * Data holder wrapping a single authentication URL string.
 */
package com.ralleria.android.auth.internal.mvpd.model

data class AuthenticationUrlResponseEntity(
    val authenticationUrl: String
)
