package com.quadafen.player.content

/**
 * Collects the parameters that plug-ins add to a content request.
 */
interface RequestParameters {
    fun add(parameters: Parameters)
}
