/*
 * Gives the gateway the current time and turns ISO-8601 instant text into epoch milliseconds, both
 * through threetenbp Instant.
 */
package com.quadafen.android.player.events.pluto.gateway

import javax.inject.Inject

import org.threeten.bp.Instant

import tech.priralin.videogateway.common.pluto.DateTimeProxy

class PlutoDateTimeProxy @Inject constructor() : DateTimeProxy {
    override fun now(): Long {
        return Instant.now().toEpochMilli()
    }

    override fun transform(time: String): Long {
        return Instant.parse(time).toEpochMilli()
    }
}
