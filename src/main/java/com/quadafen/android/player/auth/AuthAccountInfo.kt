/*
 * Carries an account id and subscription status; EMPTY fills both with empty strings.
 */
package com.quadafen.android.player.auth

data class AuthAccountInfo(val accountId: String, val subscriptionStatus: String) {
    companion object {
        val EMPTY = AuthAccountInfo("", "")
    }
}
