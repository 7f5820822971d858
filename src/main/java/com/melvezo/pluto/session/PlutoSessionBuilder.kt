/*
 * Wires one player session together. The prepared item's data goes to both a dispatcher, which
 * also holds the repeater and the clock, and a content item. Both are then joined in a content
 * event handler, and the result is returned as a PlutoHandler.
 */
package com.melvezo.pluto.session

import com.melvezo.pluto.ContentEventHandler
import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.PlutoHandler
import com.melvezo.pluto.PlutoHandlerImpl
import com.melvezo.pluto.dispatchers.DelegateDispatcher
import com.melvezo.pluto.dispatchers.PlutoContentEventHandler
import com.melvezo.pluto.util.Clock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.mgmt.RegisteringRepeater

class PlutoSessionBuilder(private val clock: Clock) {
    fun build(uvpData: PreparedContentItem.Data, repeater: RegisteringRepeater<VMNPlayerDelegate>): PlutoHandler {
        val dispatcher = DelegateDispatcher(repeater = repeater, clock = clock, data = uvpData)
        val item = PlutoContentItem(uvpData)
        // The handler and the returned PlutoHandlerImpl share the same item instance, so both use
        // one content item.
        val handler: ContentEventHandler = PlutoContentEventHandler(dispatcher, item)
        return PlutoHandlerImpl(contentItem = item, eventHandler = handler)
    }
}
