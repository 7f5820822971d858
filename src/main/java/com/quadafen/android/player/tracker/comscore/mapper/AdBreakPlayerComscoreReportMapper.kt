/*
 * Turns ad pod end and interrupted events into Comscore reports, each carrying the content's mgid
 * value and metadata from the shared generateAdMetadata, which can return null.
 */
package com.quadafen.android.player.tracker.comscore.mapper

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.reports.player.comscore.AdPodEndComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdPodInterruptedComscoreReport

/**
 * Metadata comes from the event's own session, content and chapter, so a movie or a chapterless
 * episode yields a report with null metadata.
 */
fun AdPodEvent.End<out ContentData>.generateAdPodEndReport() = AdPodEndComscoreReport(
    contentData.mgid.value,
    generateAdMetadata(sessionData, contentData, chapterData)
)

/**
 * Built the same way as the end report; only the report type differs.
 */
fun AdPodEvent.Interrupted<out ContentData>.generateAdPodInterruptedReport() = AdPodInterruptedComscoreReport(
    contentData.mgid.value,
    generateAdMetadata(sessionData, contentData, chapterData)
)

// Ad metadata is only built for episodes and Pluto TV content that have a chapter.
fun generateAdMetadata(sessionData: SessionData, contentData: ContentData, chapterData: ChapterData?): AdMetadata? =
    if ((contentData is Episode || contentData is PlutoTv) && chapterData != null)
        /**
         * Arguments are positional: chapter uuid, then content uuid, then client id.
         */
        AdMetadata(
            chapterData.mgid.uuid,
            contentData.mgid.uuid,
            sessionData.clientId.value
        )
    else
        null
