/*
 * Answers media token requests synchronously by invoking the callback at once with the auth
 * token's string form.
 */
package com.melvezo.android.player.loader

import com.quadafen.android.player.auth.AuthToken
import tech.priralin.videogateway.common.MediaTokenProvider

class MediaTokenProviderImpl(
    private val authToken: AuthToken
) : MediaTokenProvider {
    override fun mediaToken(callback: (String?) -> Unit) {
        callback(authToken.asString())
    }
}
