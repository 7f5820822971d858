/*
 * Builds a Playhead test fixture of 20000 seconds whose fields tests can read back for assertions.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Playhead

object PlayheadFactory {
    val seconds = 20000L
    val lastUpdate = UniversalDateFactory.create()

    fun create(): Playhead = Playhead(
        seconds = seconds,
        lastUpdate = lastUpdate
    )
}
