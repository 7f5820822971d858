/*
 * Request body for changing the account's email address.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

internal data class RalleriaAccountChangeEmailInputEntity(
    val newEmail: String
)
