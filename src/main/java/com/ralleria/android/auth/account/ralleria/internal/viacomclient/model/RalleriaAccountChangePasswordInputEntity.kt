/*
 * Holds the current password, the new password and its confirmation for a password change.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

internal data class RalleriaAccountChangePasswordInputEntity(
    val password: String,
    val newPassword: String,
    val passwordConfirm: String
)
