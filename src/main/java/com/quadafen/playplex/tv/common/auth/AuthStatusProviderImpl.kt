/*
 * Publishes sign-in state as a stream by mapping each auth-check info from the shared publisher
 * through toAuthStatus.
 */
package com.quadafen.playplex.tv.common.auth

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AuthStatusProviderImpl @Inject constructor(
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : AuthStatusProvider {
    /**
     * Built once at construction; as a singleton, every caller gets this same mapped Observable.
     */
    override val status: Observable<AuthStatus> = authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable.map {
        toAuthStatus(it)
    }
}
