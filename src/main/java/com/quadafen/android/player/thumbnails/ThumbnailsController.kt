/*
 * Declares a thumbnail controller contract in which every member has a no-op default, so
 * NO_CONTROLLER, an anonymous implementation that overrides nothing, can stand in where thumbnails
 * are unavailable.
 */
package com.quadafen.android.player.thumbnails

import com.quadafen.mgmt.SafeCloseable
import com.quadafen.mgmt.Delegator
import com.quadafen.util.time.TimePosition

interface ThumbnailsController : Delegator<ThumbnailsDelegate>, SafeCloseable {

    fun prepare() {}

    /**
     * Returns false unless an implementation overrides it.
     */
    fun setPosition(position: TimePosition): Boolean = false

    override fun close() {}

    override fun registerDelegate(delegate: ThumbnailsDelegate) {}

    override fun unregisterDelegate(delegate: ThumbnailsDelegate) {}

    companion object {
        @JvmField
        val NO_CONTROLLER: ThumbnailsController = object : ThumbnailsController {}
    }
}
