package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

/**
 * Request bodies of the calls made without a signed-in account.
 */
internal sealed class RalleriaAccountAccessInputs {
    data class ForgotPassword(val email: String) : RalleriaAccountAccessInputs()
}
