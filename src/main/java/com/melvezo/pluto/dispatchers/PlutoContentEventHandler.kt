package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.ContentEventHandler
import com.melvezo.pluto.PlutoContentItem

/**
 * Dispatches each content event together with the item it belongs to.
 */
class PlutoContentEventHandler(
    private val dispatcher: Dispatcher,
    private val contentItem: PlutoContentItem
) : ContentEventHandler {
    override fun onEvent(contentEvent: ContentEvent) = dispatcher.onEvent(contentEvent, contentItem)
}
