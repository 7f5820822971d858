/*
 * Request body naming the address to resend verification to.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

internal data class RalleriaAccountResendVerificationEmailInputEntity(
    val email: String
)
