/*
 * Outcome of loading content: either the loaded UvpData or the PlayerException that stopped the
 * load.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpData
import com.quadafen.util.PlayerException

internal sealed class ApiService {
    data class Success(val data: UvpData) : ApiService()
    data class Error(val playerException: PlayerException) : ApiService()
}
