/*
 * Writes and reads a SuccessfulSignIn in an Intent under one extra key; JvmName sets the Java
 * class name for these functions.
 */
@file:JvmName("SuccessfulSignInKt")

package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.content.Intent
import com.quadafen.compat.getParcelableExtraCompat

fun Intent.putSuccessfulSignIn(result: SuccessfulSignIn): Intent {
    return putExtra(EXTRA_AUTH_RESULT, result)
}

fun Intent.getSuccessfulSignIn(): SuccessfulSignIn {
    // The !! throws if the extra is absent, so check isAuthResult first.
    return getParcelableExtraCompat(EXTRA_AUTH_RESULT, SuccessfulSignIn::class.java)!!
}

fun Intent?.isAuthResult(): Boolean {
    // A null Intent gives false instead of throwing; only the key's presence is checked, not its
    // type.
    return this?.hasExtra(EXTRA_AUTH_RESULT) ?: false
}

const val EXTRA_AUTH_RESULT = "EXTRA_AUTH_RESULT"
