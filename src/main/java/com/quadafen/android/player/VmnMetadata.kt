/*
 * Reads content metadata from a Media RSS XML string for one mgid. The XML is parsed once, lazily,
 * into its item elements, and each metadata property is derived lazily from those items on first
 * access. Rating, genres, content id and total duration fall back to defaults when fields are
 * absent, and each absence is reported to the instrumentation session as a nonfatal error
 * milestone. Category is always empty.
 */
package com.quadafen.android.player

import com.quadafen.android.player.content.MediaRSSXMLUtil
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.ContentMetadata
import com.quadafen.android.player.model.MGID
import com.quadafen.functional.Optional
import com.quadafen.util.ErrorCode
import com.quadafen.util.Generics
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import com.quadafen.util.Strings
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class VmnMetadata(
        override val mgid: MGID,
        mediaRssXml: String,
        instrumentationSession: InstrumentationSession
) : ContentMetadata {

    private val items: NodeList by lazy {
        val factory = DocumentBuilderFactory.newInstance()
        // Entity references are not expanded when reading the feed
        factory.isExpandEntityReferences = false
        // Together these settings keep the parser from loading external entities, external DTDs or
        // XIncludes named in the feed.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        factory.isXIncludeAware = false
        // A malformed feed throws here on the first access to any property that needs the items.
        factory.newDocumentBuilder()
                .parse(InputSource(StringReader(mediaRssXml)))
                .getElementsByTagName("item")
    }
    override val rating by lazy { extractRating(items, instrumentationSession) }
    override val genres by lazy { extractGenres(items, instrumentationSession) }
    override val contentId by lazy { contentId(mgid, items, instrumentationSession) }
    override val category: List<String> = emptyList()
    override val totalDurationInSeconds by lazy {
        val totalDuration = calculateTotalDuration(items, instrumentationSession)

        // Live content reports no total duration
        if (mgid.contentType == "live" || totalDuration == 0.0) 0.0 else totalDuration
    }

    private fun extractRating(items: NodeList,
                              instrumentationSession: InstrumentationSession): String? {
        // Takes the first item with a present rating and maps "nonadult" to "TV-14" and "adult" to
        // "TV-MA", keeping other values unchanged.
        return Generics.findFirst(extractFields(items, "media:rating"),
                {rating -> rating.isPresent}
        ).follow {
            it.transform({ rating -> if ("nonadult" == rating) "TV-14" else if ("adult" == rating) "TV-MA" else rating })
        }.orNull().also { rating ->
            if (rating.isNullOrEmpty()) {
                reportMissingField(instrumentationSession, "rating")
            }
        }
    }

    private fun extractGenres(
            items: NodeList,
            instrumentationSession: InstrumentationSession
    ): List<String> {
        // Lazy so the missing genre is reported only when the fallback list is actually used.
        val genresWhenAbsent = lazy {
            reportMissingField(instrumentationSession, "genre")
            return@lazy listOf("Entertainment")
        }
        // Only the first present genre field is used; it is trimmed of leading and trailing
        // whitespace and control characters, then split on commas, so "Comedy, Drama" gives
        // "Comedy" and " Drama".
        return extractFields(items, "media:genre")
                .firstOrNull { it.isPresent }?.orNull()
                ?.let { it.trim { c -> c <= ' ' }.split(",") }
                ?: genresWhenAbsent.value
    }

    private fun calculateTotalDuration(items: NodeList,
                                       instrumentation: InstrumentationSession): Double {
        var totalDuration = 0.0
        for (i in 0 until items.length) {
            val item = items.item(i) as Element
            val durationOpt = MediaRSSXMLUtil.getMediaGroupNodeAttrText(item, "media:content", "duration")
            if (isInvalidField(durationOpt)) {
                reportMissingField(instrumentation, "duration")
                return 0.0
            }
            totalDuration += durationOpt.toDouble()
        }
        return totalDuration
    }

    /**
     * Returns one Optional per item, in item order, so absent fields keep their positions.
     */
    private fun extractFields(items: NodeList,
                              fieldName: String): List<Optional<String>> {
        val ret = ArrayList<Optional<String>>()
        for (i in 0 until items.length) {
            val item = items.item(i) as Element
            val textField = MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(item), fieldName)
            // The literal text "null" is treated as absent, the same as null or empty.
            val field =
                    if (isInvalidField(textField) || "null" == textField) Optional.empty<String>() else Optional.of(textField)
            ret.add(field)
        }
        return ret
    }

    // Franchise first, then title, then the identifier taken from the mgid
    private fun contentId(mgid: MGID, items: NodeList, instrumentationSession: InstrumentationSession): String {
        // Lazy so a missing mgid is reported only if neither franchise nor title is found.
        val contentIdentifier by lazy {
            if (isInvalidField(mgid.asString())) {
                reportMissingField(instrumentationSession, "mgid")
            }
            mgid.contentIdentifier
        }
        val title by lazy {
            extractItemsBy(items) {
                MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(it), "media:title")
            }.firstOrNull() ?: contentIdentifier
        }
        // The franchise of the first item that has one wins; title and then the mgid identifier
        // are fallbacks.
        return extractItemsBy(items) {
            MediaRSSXMLUtil.getTextFromNamedChild(MediaRSSXMLUtil.getMediaGroupElement(it), "media:franchise")
        }.firstOrNull() ?: title
    }

    /**
     * Collects the non-null, non-empty values other than the text "null", one per item at most, in
     * item order.
     */
    private fun extractItemsBy(items: NodeList, function: (Element) -> String?): List<String> {
        val ret = ArrayList<String>()
        for (i in 0 until items.length) {
            val item = items.item(i) as Element
            val field = function.invoke(item)
            if (field != null && field.isNotEmpty() && field != "null") ret.add(field)
        }
        return ret
    }

    private fun reportMissingField(instrumentationSession: InstrumentationSession, field: String) {
        // Reported at NONFATAL level, so the metadata is still built with its fallback values.
        instrumentationSession.milestoneReached(Milestones.ErrorOccurred,
                Properties().put(Milestones.ErrorKey,
                        PlayerException.make(ErrorCode.AD_REQUEST_ERROR, Properties.EMPTY)
                                .addMessage(Strings.format("Missing %s field on content metadata", field))
                                .setLevel(PlayerException.Level.NONFATAL)))
    }

    private fun isInvalidField(field: String?): Boolean {
        return field == null || field.isEmpty()
    }
}
