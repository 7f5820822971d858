/*
 * Gets auth info for a prepared item and passes a token provider to completed. If neither the
 * session nor the current auth provider needs auth, it completes with null at once. Otherwise it
 * fetches asynchronously and stores the result on the item.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.auth.AuthBridgeProvider
import com.quadafen.android.player.auth.AuthInfo
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.util.PlayerException
import tech.priralin.videogateway.common.MediaTokenProvider

internal class AuthBridgeAdapter(
    private val authBridgeProvider: AuthBridgeProvider
) {

    fun loadAuthInfo(
        preparedItem: UvpPreparedContentItem,
        loadCallback: LoadCallback,
        completed: (MediaTokenProvider?) -> Unit
    ) {

        // Any current provider other than NO_NAME means auth is in use.
        val authRequired = authBridgeProvider.currentProvider != AuthProvider.NO_NAME

        if (!preparedItem.session.isAuthRequired && !authRequired) {
            completed.invoke(null)
            return
        }

        val onSuccess: (AuthInfo) -> Unit = { authInfo ->
            preparedItem.auth = authInfo
            completed(MediaTokenProviderImpl(authInfo.authToken))
        }

        // On failure completed is never invoked. The exception is tagged with the content id and
        // reported through loadCallback instead.
        val onFailure: (PlayerException) -> Unit = { exception ->
            exception.addProperty(PlayerException.ErrorContentIdKey, preparedItem.contentMGID.asString())
            loadCallback.onResults(ApiService.Error(exception))
        }

        authBridgeProvider.fetchAuthInfo(onSuccess, onFailure)
    }
}
