package com.sybenia.android.neutron.player.commons.api.authbridge

import com.quadafen.android.player.auth.AuthBridge

/**
 * Holds the bridge through which the player asks the app for the account and media tokens.
 */
interface AuthBridgeProvider {
    val authBridge: AuthBridge
}
