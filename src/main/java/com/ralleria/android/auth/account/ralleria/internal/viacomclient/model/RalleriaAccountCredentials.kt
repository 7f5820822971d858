/*
 * Email and password sent as the sign-in request body.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

internal data class RalleriaAccountCredentials(
    val email: String,
    val password: String
)
