/*
 * Builds VmnMetadata from small RSS feeds assembled by feed and item, and checks the rating,
 * genres, content id and total duration read from them. A fake InstrumentationSession records the
 * message of each error that a milestone carries. A complete feed must report nothing, while a
 * feed with gaps falls back to defaults and reports the gaps.
 */
package com.quadafen.android.player

import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.MGID
import com.quadafen.util.Properties
import com.quadafen.util.PropertyProvider
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VmnMetadataTest {

    /**
     * Messages of reported errors in order; a null message is kept as an empty string, so each
     * error still counts.
     */
    private val missing = mutableListOf<String>()
    private val session = object : InstrumentationSession {
        override fun milestoneReached(milestoneType: InstrumentationSession.MilestoneType) {}
        override fun milestoneReached(milestoneType: InstrumentationSession.MilestoneType, properties: Properties?) {
            // Only this overload records anything; the other milestone overloads ignore their
            // calls.
            properties?.get(Milestones.ErrorKey)?.with { missing += it.message.orEmpty() }
        }
        override fun milestoneReached(milestoneType: InstrumentationSession.MilestoneType, properties: Properties?, javaMillis: Long) {}
        override fun <T : Serializable?> setProperty(key: PropertyProvider.Key<T>?, value: T) {}
        override fun <T : Serializable?> removeProperty(key: PropertyProvider.Key<T>?) {}
        override fun close() {}
    }

    /**
     * Items are joined with no separator inside a single channel.
     */
    private fun feed(vararg items: String) = "<rss><channel>${items.joinToString("")}</channel></rss>"

    /**
     * A null duration still writes an empty media:content element, so that item has content but no
     * duration attribute. A null rating, genre or franchise leaves its element out.
     */
    private fun item(duration: String?, rating: String? = null, genre: String? = null, franchise: String? = null) =
        "<item><media:group>" +
            (duration?.let { "<media:content duration=\"$it\"/>" } ?: "<media:content/>") +
            (rating?.let { "<media:rating>$it</media:rating>" } ?: "") +
            (genre?.let { "<media:genre>$it</media:genre>" } ?: "") +
            (franchise?.let { "<media:franchise>$it</media:franchise>" } ?: "") +
            "</media:group></item>"

    @Test
    fun readsRatingGenresIdAndTotalDurationFromTheFeed() {
        val metadata = VmnMetadata(
            MGID.make("mgid:arc:episode:example.com:abc"),
            feed(item("60.5", rating = "nonadult", genre = "Comedy,Drama", franchise = "Show"), item("30")),
            session
        )
        // The feed's rating nonadult is read back as TV-14.
        assertEquals("TV-14", metadata.rating)
        // The genre text "Comedy,Drama" is split on the comma.
        assertEquals(listOf("Comedy", "Drama"), metadata.genres)
        // The content id is taken from the franchise element.
        assertEquals("Show", metadata.contentId)
        // The durations of all items are summed: 60.5 + 30 = 90.5 seconds.
        assertEquals(90.5, metadata.totalDurationInSeconds, 0.0)
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun missingFieldsAreReportedAndFallBack() {
        val metadata = VmnMetadata(
            MGID.make("mgid:arc:episode:example.com:abc"),
            feed(item("60"), item(null)),
            session
        )
        // One item without a duration makes the total 0.
        assertEquals(0.0, metadata.totalDurationInSeconds, 0.0)
        // With no genre in the feed, genres falls back to the single value Entertainment, and the
        // rating stays null.
        assertEquals(listOf("Entertainment"), metadata.genres)
        assertEquals(null, metadata.rating)
        // This feed must produce exactly three error reports.
        assertEquals(3, missing.size)
    }
}
