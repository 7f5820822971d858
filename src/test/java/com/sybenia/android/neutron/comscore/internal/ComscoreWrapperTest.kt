/*
 * Checks that the wrapper turns a video item's two dates into labels on the StreamingAnalytics
 * object it was given: the airing date becomes the tvAiring label and the publish date becomes the
 * digitalAiring label. The test builds a real StreamingAnalytics and passes it to the wrapper. It
 * then sets the app context data, pushes one episode's metadata, and reads the labels back from
 * that same analytics object.
 */
package com.sybenia.android.neutron.comscore.internal

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.comscore.streaming.StreamingAnalytics
import com.quadafen.playplex.date.DateModel
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ComscoreWrapperTest {

    @Test
    fun theAiringDateIsTheTvAiringAndThePublishDateTheDigitalAiring() {
        val streamingAnalytics = StreamingAnalytics()
        val wrapper = ComscoreWrapper(ApplicationProvider.getApplicationContext<Context>(), streamingAnalytics, NeutronLocalConfig())
        wrapper.initAppContextData("Neutron", "neutron.example")

        wrapper.updatePlayerContentMetadata(
            ComscoreVideoItem(
                mgid = "mgid:episode:hl-101",
                length = 1_320_000,
                stationTitle = "Neutron",
                publisherName = "Neutron",
                programTitle = "Harbor Lights",
                comscoreGenre = "Drama",
                comscoreContentType = 112,
                airingDate = DateModel.fromMilliSecondsTimestamp(Instant.parse("2020-03-01T20:00:00Z").toEpochMilli()),
                publishDate = DateModel.fromMilliSecondsTimestamp(Instant.parse("2021-06-15T08:00:00Z").toEpochMilli()),
                episodeTitle = "The Long Night",
                episodeNumber = "1",
                seasonNumber = "1",
                isEpisode = true
            )
        )

        // The labels are read from the analytics object passed in, so the wrapper must have set
        // metadata on it. The !! fails the test if no metadata was set.
        val labels = streamingAnalytics.metadata!!.labels
        // The expected values join year, month and day with hyphens and no zero padding, so a
        // single-digit month or day shows as one digit.
        assertEquals("2020-3-1", labels["tvAiring"])
        assertEquals("2021-6-15", labels["digitalAiring"])
    }
}
