package com.quadafen.playplex.tv.common.auth

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import io.reactivex.Observable

/**
 * Emits whether the user is signed in, each time the auth check info changes.
 */
interface AuthStatusProvider {
    val status: Observable<AuthStatus>
}

sealed class AuthStatus

object AuthStatusSignedIn : AuthStatus()

object AuthStatusSignedOut : AuthStatus()

/**
 * An authorized check counts as signed in, an unauthorized one as signed out.
 */
internal fun toAuthStatus(authCheckInfo: AuthCheckInfo): AuthStatus =
    when (authCheckInfo) {
        is AuthCheckInfo.Authorized -> AuthStatusSignedIn
        is AuthCheckInfo.Unauthorized -> AuthStatusSignedOut
    }
