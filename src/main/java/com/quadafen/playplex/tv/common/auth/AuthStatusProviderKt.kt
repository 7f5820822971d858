/*
 * Extension helpers that narrow an AuthStatusProvider's status stream to only signed-in or only
 * signed-out values, dropping every other emission.
 */
@file:JvmName("AuthStatusProviderKt")

package com.quadafen.playplex.tv.common.auth

import io.reactivex.Observable

fun AuthStatusProvider.observeSignedIn(): Observable<AuthStatusSignedIn> {
    return status.ofType(AuthStatusSignedIn::class.java)
}

fun AuthStatusProvider.observeSignedOut(): Observable<AuthStatusSignedOut> {
    return status.ofType(AuthStatusSignedOut::class.java)
}
