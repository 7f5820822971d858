/*
 * Declares how adapted item data becomes a content item session that carries UVP data.
 */
package com.melvezo.android.player.api

import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

interface ContentHandlerProvider {
    fun getContentEvent(data: ItemDataAdapter): UvpContentItemSession
}
