/*
 * Pairs a player exception with an optional numeric error code, null by default.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.util.PlayerException

data class ErrorEvent(val exception: PlayerException,
                      val playerErrorCode: Int? = null)
