/*
 * Writes and reads an AccountSignInResult under one private extra key. Call isAccountSignInResult
 * first, because get asserts non-null and throws when the extra is absent.
 */
package com.ralleria.android.neutron.modulesapi.account

import android.content.Intent
import com.quadafen.compat.getParcelableExtraCompat

private const val EXTRA_ACCOUNT_SIGN_RESULT = "EXTRA_ACCOUNT_SIGN_RESULT"

fun Intent.put(result: AccountSignInResult): Intent {
    return putExtra(EXTRA_ACCOUNT_SIGN_RESULT, result)
}

fun Intent.get(): AccountSignInResult {
    return this.getParcelableExtraCompat(EXTRA_ACCOUNT_SIGN_RESULT, AccountSignInResult::class.java)!!
}

fun Intent?.isAccountSignInResult() = this?.hasExtra(EXTRA_ACCOUNT_SIGN_RESULT) == true
