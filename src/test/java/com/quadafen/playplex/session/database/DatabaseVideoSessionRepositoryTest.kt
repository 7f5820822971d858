/*
 * Tests DatabaseVideoSessionRepository over a real SessionTable on a Robolectric-backed
 * DatabaseHelper, which is closed after each test. The tests cover the home map, which keeps one
 * session per series of the asked type with the latest date winning. They also cover updates by
 * mgid, the rule that an undated and unwatched new session is not inserted, and deletion by mgid.
 * The last test checks that DatabaseHelper.updateAll stops at the first failing step and rebuilds
 * the table instead.
 */
package com.quadafen.playplex.session.database

import androidx.test.core.app.ApplicationProvider
import com.quadafen.executor.CoroutineDispatcherProviderImpl
import com.quadafen.playplex.session.VideoSessionFilterRules.SessionWithNoFilterRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseVideoSessionRepositoryTest {

    private val helper = DatabaseHelper(ApplicationProvider.getApplicationContext())
    private val repository = DatabaseVideoSessionRepository(SessionTable(helper), CoroutineDispatcherProviderImpl())

    @After
    fun tearDown() = helper.close()

    /**
     * Every session from this helper is 600_000 long; the date is given by each caller and the
     * position defaults to 1_000.
     */
    private fun episode(mgid: String, series: String, date: Long, position: Long = 1_000) =
        SessionModel(series, mgid, SessionType.EPISODE, date = date, playheadPosition = position, videoLength = 600_000)

    @Test
    fun homeKeepsTheLatestSessionOfEachSeriesOfTheAskedType() {
        repository.putSessionEntries(
            listOf(
                episode("e1", "s1", date = 10),
                episode("e2", "s1", date = 20),
                episode("e3", "s2", date = 5),
                SessionModel("s3", "c1", SessionType.CLIP, date = 30)
            )
        )

        val home = repository.getSessionMapForHome(SessionType.EPISODE, SessionWithNoFilterRule)

        assertEquals(setOf("s1", "s2"), home.keys)
        // For s1, e2 with date 20 is expected to win over e1 with date 10.
        assertEquals("e2", home.getValue("s1").mgid)
    }

    @Test
    fun aWriteUpdatesTheRowOfItsMgidAndAnUndatedUnwatchedSessionIsNotInserted() {
        // The subscription is made before the writes, so changes made by them can be seen.
        val changes = repository.observeSessionForMgId("e1").test()
        repository.putSessionEntry(episode("e1", "s1", date = 10, position = 1_000))
        // This entry has the same mgid and date 0; it is expected to update the existing row to
        // position 5_000, not to be dropped.
        repository.putSessionEntry(episode("e1", "s1", date = 0, position = 5_000))
        // This is a new mgid with date 0 and not watched, and it is expected not to be inserted at
        // all.
        repository.putSessionEntry(episode("e2", "s1", date = 0))

        assertEquals(5_000L, (repository.getSessionForMgId("e1") as SessionModel).playheadPosition)
        assertSame(SessionModelNotFound, repository.getSessionForMgId("e2"))
        // Only the e1 row exists, which shows the update did not add a second row.
        assertEquals(1, repository.getAllSessions().size)
        assertTrue(changes.values().isNotEmpty())
    }

    @Test
    fun deletingSessionsRemovesOnlyTheirMgids() {
        repository.putSessionEntries(listOf(episode("e1", "s1", 10), episode("e2", "s1", 20), episode("e3", "s1", 30)))

        // The entries to delete are matched by mgid, so e2 must survive.
        repository.deleteSessionEntries(listOf(episode("e1", "s1", 10), episode("e3", "s1", 30)))

        assertEquals(listOf("e2"), repository.getAllSessions().map { it.mgid })
    }

    @Test
    fun aFailedUpgradeStepRebuildsTheTableInsteadOfRunningTheRest() {
        val steps = mutableListOf<Int>()
        var rebuilt = false
        val updater = object : Updater {
            override fun updateSingleStep(db: android.database.sqlite.SQLiteDatabase, toVersion: Int) {
                steps += toVersion
                // Step 9 throws, so updating from 7 to 10 is expected to run steps 8 and 9, skip
                // step 10, and then rebuild.
                if (toVersion == 9) error("step failed")
            }

            override fun rebuildOnFailedUpdate(db: android.database.sqlite.SQLiteDatabase) {
                rebuilt = true
            }
        }

        helper.updateAll(helper.writableDatabase, 7, 10, updater)

        assertEquals(listOf(8, 9), steps)
        assertTrue(rebuilt)
    }
}
