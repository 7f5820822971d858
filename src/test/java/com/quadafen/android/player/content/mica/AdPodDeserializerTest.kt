/*
 * Runs AdPodDeserializer and AdDeserializer through Gson and checks the ad timing, creative ids
 * and beacon schedule that a pod builds. It also checks that unreadable ads and unknown events are
 * reported as non-fatal errors and left out instead of failing the whole pod.
 */
package com.quadafen.android.player.content.mica

import com.google.gson.GsonBuilder
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.functional.Consumer
import com.quadafen.util.PlayerException
import java.net.URI
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPodDeserializerTest {
    /**
     * Both deserializers report into this one list, so the counts cover ads and pods together.
     */
    private val errors = mutableListOf<PlayerException>()
    private val gson = GsonBuilder()
        .registerTypeAdapter(Ad::class.java, AdDeserializer(Consumer { errors += it }))
        .registerTypeAdapter(AdPod::class.java, AdPodDeserializer(Consumer { errors += it }))
        .create()

    /**
     * Builds the JSON for one ad with a single creative of the given duration, whose id is the ad
     * id prefixed with c.
     */
    private fun ad(id: String, duration: String) =
        """{"id":"$id","impressions":[],"creatives":[{"id":"c$id","duration":"$duration"}]}"""

    @Test
    fun adsPlayBackToBackFromThePodsStreamOffset() {
        val pod = gson.fromJson(
            """{"breakid":"b1","streamoffset":"00:10:00","duration":"45",
               "ads":[${ad("a1", "15")},${ad("a2", "30")}],
               "events":[{"event":"breakStart","url":"https://beacons.example/start"},
                         {"event":"breakEnd","urls":["https://beacons.example/end"]}]}""",
            AdPod::class.java
        )

        assertEquals("b1", pod.id)
        val starts = pod.ads.map { it.interval.start.inMillis() }
        // The pod starts at 00:10:00, which is 600 s, and a1 lasts 15 s, so a2 starts at 615 s:
        // 600_000 and 615_000 ms.
        assertEquals(listOf(600_000L, 615_000L), starts)
        assertEquals(30_000L, pod.ads[1].interval.durationIn(TimeUnit.MILLISECONDS))
        assertEquals("ca2", pod.ads[1].creativeId)
        // An event may give a single url or a urls array; either way the result is a set of URIs
        // under that event type.
        assertEquals(setOf(URI.create("https://beacons.example/start")), pod.beaconSchedule[AdPod.EventType.BreakStart])
        assertEquals(setOf(URI.create("https://beacons.example/end")), pod.beaconSchedule[AdPod.EventType.BreakEnd])
        assertTrue(errors.isEmpty())
    }

    @Test
    fun unreadableAdsAndUnknownEventsAreReportedAndSkipped() {
        val pod = gson.fromJson(
            """{"streamoffset":"0","duration":"15",
               "ads":[${ad("a1", "15")},{"id":"bad","impressions":[],"creatives":[]}],
               "events":[{"event":"breakMiddle","url":"https://beacons.example/x"}]}""",
            AdPod::class.java
        )

        // The ad with no creatives is dropped, and the pod keeps the readable one.
        assertEquals(listOf("a1"), pod.ads.map { it.id })
        assertTrue(pod.beaconSchedule.isEmpty())
        // Two reports: one for the bad ad and one for the unknown breakMiddle event.
        assertEquals(2, errors.size)
        assertTrue(errors.all { it.level == PlayerException.Level.NONFATAL })
    }

    @Test
    fun adWithoutDurationIsDropped() {
        // A creative without a duration makes the deserializer return null and report one error.
        assertNull(gson.fromJson("""{"id":"x","impressions":[],"creatives":[{"id":"c"}]}""", Ad::class.java))
        assertEquals(1, errors.size)
    }
}
