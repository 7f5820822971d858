/*
 * Picks which kind of per-item session the factory creates for a content item, depending on
 * whether the item supports live ads.
 */
package com.melvezo.android.player.core

import com.melvezo.android.player.api.ContentHandlerProvider
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

class UvpContentHandlerProvider(private val eventHandlerFactory: EventHandlerFactory) :
    ContentHandlerProvider {
    override fun getContentEvent(data: ItemDataAdapter): UvpContentItemSession {
        // Items with live ads get an event mapper, and all other items get a plain content
        // handler.
        return if (data.supportLiveAds) {
            eventHandlerFactory.createEventMapper(data)
        } else {
            eventHandlerFactory.createContentHandler(data)
        }
    }
}
