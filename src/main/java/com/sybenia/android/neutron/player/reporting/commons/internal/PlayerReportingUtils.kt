/*
 * Stateless helpers that turn player and content objects into what reporting needs: page names,
 * content types, recommendation parameters, up-next triggers, environment labels, mgid strings and
 * Eden metadata objects. Each one reads only its receiver and arguments. The only side effect is
 * in reportOverlayDisplayedToEden, which sends a report through the given Tracker.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.UpNextDisplayTrigger
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewEntityType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.SessionMetaData
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.settings.dev.DevSettings

/**
 * This is a Double so the division in getAsSeconds keeps the fraction before Math.rint rounds half
 * to even. For example, 2500 ms becomes 2 s and 3500 ms becomes 4 s.
 */
private const val MILLIS_IN_SEC = 1000.0

/**
 * An overlay is reported to Eden as an ordinary page view of the given page data.
 */
fun Tracker.reportOverlayDisplayedToEden(pageData: EdenPageData): Unit = report(report = PageViewReport(pageData))

fun VideoItem.getActPageName(): String {
    // The series title is used when it is not blank, otherwise the title. Blank parts are dropped
    // and the rest are joined with colons, e.g. Foo:<type>:Bar, or Bar:<type>:Bar when there is no
    // series title. reduce needs at least one non-blank part, or it throws.
    val parts = mutableListOf(if (seriesTitle.isNullOrBlank()) title else seriesTitle, type.getVidContentType(), title)
    return parts.filter { it.isNotBlank() }.reduce { acc, s -> "$acc:$s" }
}

fun EntityType.getVidContentType(): String {
    // Falls back to the entity type's toString when ReportingValues has no mapping for it.
    val type = ReportingValues.VidContentType.fromEntityType(this)
    return type?.reportingValue ?: this.toString()
}

fun paramsForRecommendationsFromVideoItem(videoItem: VideoItem): Map<String, String> {
    // The key is converted to its reportingNames string by toStringMap below.
    return mapOf(
        ReportingNames.REC_DATASOURCE to videoItem.videoOverlayRecUrl.orIfEmpty("no-recommendation-set")
    ).toStringMap()
}

private fun Map<ReportingNames, String>.toStringMap() = this.entries.associate { (k, v) -> k.reportingNames to v }

fun VideoItem.getUpNextDisplayTrigger(): UpNextDisplayTrigger? {
    // No closing credits time means no trigger. A calculated time gives the default time trigger;
    // otherwise the closing-credits trigger is used.
    val closingCreditsTime = closingCreditsTime ?: return null

    return if (closingCreditsTime.isCalculated)
        UpNextDisplayTrigger.DefaultTimeTrigger
    else
        UpNextDisplayTrigger.ClosingCreditsTimeTrigger
}

/**
 * Only Movie and ShowVideo have a target entity. ShowVideo is matched with is, so any instance of
 * it reports as livestream.
 */
fun SeriesItem.getEdenTargetEntity(): String? = when (entityType.toNewEntityType()) {
    EntityType.Movie -> "movie"
    is EntityType.ShowVideo -> "livestream"
    else -> null
}

/**
 * Any feed type other than LIVE or QA, including ApiType values added later, reports as dev.
 */
fun DevSettings.getEnvironment(): String = when (feedType) {
    ApiType.LIVE -> "prod"
    ApiType.QA -> "qa"
    else -> "dev"
}

/**
 * This helper and the two below all turn an mgid object into its string form with asString.
 */
fun PreparedContentItem.Data.getMgid(): String = getContentItem().mgid.asString()

fun ChapterData.getMgidString(): String = mgid.asString()

fun VideoItemData.getMgidString(): String = mgid.asString()

//region Eden Reporter data mappers
fun ContentEvent.getMetadataReport() = ContentMetadata(
    episodeID = videoData.episodeId,
    clipID = videoData.chapterId,
    clientID = videoData.clientId,
    sessionID = videoData.sessionId
)

/**
 * Unlike getMetadataReport, this also carries the channel and an environment that the caller
 * supplies, for example from getEnvironment.
 */
fun ContentEvent.sessionMetadataReport(environment: String) = SessionMetaData(
    channelId = videoData.channelId,
    clientId = videoData.clientId,
    environment = environment,
    sessionId = videoData.sessionId,
    episodeId = videoData.episodeId,
    clipId = videoData.chapterId
)
//endregion

fun Long.getAsSeconds(): Long = Math.rint(this.div(MILLIS_IN_SEC)).toLong()
