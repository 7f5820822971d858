/*
 * Resolves the sign-in URL for an MVPD by building a callback from the app's package name plus the
 * MVPD code, then returning only the URL field of the response repository's reply.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import android.app.Application

import com.ralleria.android.auth.internal.mvpd.model.AuthenticationUrlResponseEntity

import javax.inject.Inject

internal class AuthenticationUrlRepositoryImpl @Inject constructor (
    application: Application,
    private val responseRepository: AuthenticationUrlResponseRepository
) : AuthenticationUrlRepository {

    private val callbackUrl = "ralleria://${application.packageName}"

    override suspend fun getAuthenticationUrl(mvpdCode: String): String {

        val callbackParameterValue = callbackUrl + "/" + mvpdCode

        return responseRepository
            .getAuthenticationUrl(mvpdCode, callbackParameterValue)
            .authenticationUrl
    }
}
