package com.melvezo.android.player.core

import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.content.UvpData
import com.quadafen.android.player.content.ContentItemSession

/**
 * Presents a Pluto session as the UVP session of its item.
 */
internal class UvpPlutoContentItemAdapter(
    override val uvpData: UvpData,
    private val session: ContentItemSession
) : UvpContentItemSession, ContentItemSession by session
