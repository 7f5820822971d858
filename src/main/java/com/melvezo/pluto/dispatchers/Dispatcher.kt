package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.PlutoContentItem

/**
 * Hands a content event of a Pluto item on to where it is reported.
 */
interface Dispatcher {
    fun onEvent(event: ContentEvent, contentItem: PlutoContentItem)
}
