package com.ralleria.android.auth.account.ralleria.internal.viacomclient.repository

/**
 * The activity result a finished sign-in screen returns.
 */
internal interface SignInActivityResultFactory {
    fun createSuccessResult(): Int
}
