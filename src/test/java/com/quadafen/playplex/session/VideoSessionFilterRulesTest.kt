/*
 * Checks VideoSessionFilterRules against a 600_000 video length. SessionInProgressRule holds from
 * 30_000 to 570_000 inclusive, that is, at least 30_000 from either end. SessionWatchedRule holds
 * at 570_000 or whenever isWatched is set, and SessionStartedRule does not hold at 10_000.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.VideoSessionFilterRules.SessionInProgressRule
import com.quadafen.playplex.session.VideoSessionFilterRules.SessionStartedRule
import com.quadafen.playplex.session.VideoSessionFilterRules.SessionWatchedRule
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoSessionFilterRulesTest {

    /**
     * The ids, type and length are fixed; only the playhead position and the watched flag vary.
     */
    private fun session(position: Long, watched: Boolean = false) =
        SessionModel("series", "episode", SessionType.EPISODE, playheadPosition = position, videoLength = 600_000, isWatched = watched)

    @Test
    fun aSessionIsInProgressBetweenTheDefaultThirtySecondBounds() {
        assertFalse(SessionInProgressRule(session(29_999)))
        // 30_000 is the lower bound and counts as in progress, while 29_999 above does not.
        assertTrue(SessionInProgressRule(session(30_000)))
        assertTrue(SessionInProgressRule(session(570_000)))
        // 600_000 − 30_000 = 570_000, which is still in progress; one more is not.
        assertFalse(SessionInProgressRule(session(570_001)))
    }

    @Test
    fun aSessionIsWatchedNearItsEndOrWhenMarked() {
        assertTrue(SessionWatchedRule(session(570_000)))
        assertTrue(SessionWatchedRule(session(0, watched = true)))
        assertFalse(SessionWatchedRule(session(300_000)))
        assertFalse(SessionStartedRule(session(10_000)))
    }
}
