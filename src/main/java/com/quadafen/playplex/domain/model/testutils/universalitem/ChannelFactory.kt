/*
 * Builds a test Channel from two fixed strings, which are private, so callers see them only
 * through the result.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Channel

object ChannelFactory {
    private val mgid: String = "testChannelMgid"
    private val name: String = "testChannelName"

    fun create() = Channel(mgid, name)
}
