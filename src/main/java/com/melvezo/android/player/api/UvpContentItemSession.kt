/*
 * Extends the player's content item session so every implementation also exposes UVP data.
 */
package com.melvezo.android.player.api

import com.melvezo.android.player.content.UvpData
import com.quadafen.android.player.content.ContentItemSession

interface UvpContentItemSession : ContentItemSession {
    val uvpData: UvpData
}
