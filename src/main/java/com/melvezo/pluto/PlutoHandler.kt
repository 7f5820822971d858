package com.melvezo.pluto

import com.quadafen.android.player.content.ContentItemSession

/**
 * A Pluto session: takes content events and exposes the playback of its content item.
 */
open class PlutoHandler(
    private val contentItem: PlutoContentItem,
    private val eventHandler: ContentEventHandler
) : ContentEventHandler by eventHandler, ContentItemSession by contentItem
