/*
 * Drives EmitContentReportUseCase one content event at a time through a collector that records
 * every report emitted, using a clock that returns 1_000 ms and the default tracker config. It
 * checks that a start report comes first and that progress markers and heartbeats are spaced by
 * intervals rather than sent on every event.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentDurationInMillis
import com.quadafen.android.player.events.data.content.ContentMGID
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentUri
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.session.AccountId
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.BrandName
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.CountryCode
import com.quadafen.android.player.events.data.session.Environment
import com.quadafen.android.player.events.data.session.IsDev
import com.quadafen.android.player.events.data.session.Provider
import com.quadafen.android.player.events.data.session.ServerSideAds
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.SessionId
import com.quadafen.android.player.events.data.session.StreamReference
import com.quadafen.android.player.events.data.session.SubscriptionStatus
import com.quadafen.android.player.events.data.session.TestGroup
import com.quadafen.android.player.events.data.session.ThumbnailPreview
import com.quadafen.android.player.events.data.time.SystemTimeStampInMillis
import com.quadafen.android.player.tracker.eden.util.Clock
import com.quadafen.playplex.reporting.reports.player.eden.ContentProgressMarkerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmitContentReportUseCaseTest {

    private val session = SessionData(
        ClientId("client"), SessionId("session"), ServerSideAds(false), ThumbnailPreview(false), null,
        Environment("test"), StreamReference("stream"), null, null, AuthRequired(false), Provider("provider"),
        BrandName("brand"), CountryCode("US"), IsDev(false), TestGroup(""), AccountId(null), SubscriptionStatus("")
    )
    /**
     * Content whose mgid, mgid:content:1, is what every expected report carries; its duration is
     * 600_000 ms.
     */
    private val content = Other(
        ContentMGID("mgid:content:1"), null, ContentDurationInMillis(600_000), null, emptyList(),
        null, null, null, null, null, null, null
    )
    private val reports = mutableListOf<PlayerEdenReport>()
    /**
     * Reports are recorded in the order they are emitted.
     */
    private val collector = FlowCollector<PlayerEdenReport> { reports += it }
    /**
     * The clock never advances, so time moves on only through the timestamps the events carry.
     */
    private val useCase = EmitContentReportUseCase(object : Clock() {
        override fun currentTimeInMillis() = 1_000L
    })
    /**
     * The intervals that the assertions rely on come from the config's defaults.
     */
    private val config = PlayerEdenTrackerConfig()

    private fun position(millis: Long) = ContentPlaybackPositionInMillis(millis)

    /**
     * runBlocking makes each event finish emitting before the next one is sent.
     */
    private fun send(event: ContentEvent<Other>) = runBlocking { useCase(collector, event, config) }

    @Test
    fun progressMarkersFollowTheIntervalFromTheLastMarker() {
        send(ContentEvent.Start(session, content, null, position(0), ContentUri("uri")))
        // Of these four progress events only two produce a marker; the others fall inside the
        // interval since the last marker.
        listOf(10_000L, 20_000L, 30_000L, 45_000L).forEach { send(ContentEvent.Progress(session, content, null, position(it))) }

        assertEquals(
            listOf(ContentStartEdenReport("mgid:content:1", null), ContentProgressMarkerEdenReport("mgid:content:1", null),
                ContentProgressMarkerEdenReport("mgid:content:1", null)),
            reports
        )
    }

    @Test
    fun heartbeatsAreSpacedByTheTicksOwnTimestamps() {
        // Each tick's position is twice its timestamp. The ticks at 11 s and 21 s therefore report
        // playheads of 22_000 and 42_000 ms, shown as 22 and 42 seconds, while the ticks at 5 s
        // and 15 s emit nothing.
        listOf(5_000L, 11_000L, 15_000L, 21_000L).forEach {
            send(ContentEvent.Tick(session, content, null, position(it * 2), SystemTimeStampInMillis(it)))
        }

        // The clock says 1 s at creation: 11 s is the first tick a full 10 s later, 21 s the next.
        assertEquals(
            listOf("ContentHeartbeatEdenReport(mgid=mgid:content:1, playheadInSeconds=22)",
                "ContentHeartbeatEdenReport(mgid=mgid:content:1, playheadInSeconds=42)"),
            reports.map { it.toString() }
        )
    }
}
