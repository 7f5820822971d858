/*
 * Checks that TimeHandler keeps the content time from the last event that carried a playback
 * position when a later event carries none.
 */
package com.quadafen.android.player.events.pluto.handler.time

import com.galsavio.android.uvp.player.dao.PlaybackPosition
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.pluto.gateway.PlutoDateTimeProxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeHandlerTest {

    private val timeHandler = TimeHandler(PlutoDateTimeProxy())

    @Test
    fun adProgressWithoutAPlaybackPositionKeepsTheContentTime() = runBlocking {
        // This event sets the content time through its 5_000 ms playback position; the next event
        // has no position at all.
        timeHandler.onEvent(UVPEvent("player", 4, 31, null, null, PlaybackPosition(5_000L, 5_000L, 0L), null))
        timeHandler.onEvent(UVPEvent("player", 4, 30, null, null, null, null))

        assertEquals(5_000L, timeHandler.getCurrentContentTime().value)
    }
}
