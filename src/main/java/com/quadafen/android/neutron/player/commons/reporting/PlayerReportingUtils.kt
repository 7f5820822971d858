/*
 * Builds string-keyed reporting parameter maps for player events from video items and track
 * selections. Each builder maps its enum keys to strings through toStringMap, and a missing value
 * becomes an empty string or a fixed placeholder.
 */
package com.quadafen.android.neutron.player.commons.reporting

import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues

/**
 * Every listed key gets an empty value. Several of these keys also appear in
 * paramsForSubtitlesFromVideoItem, which fills them with real values.
 */
internal fun defaultParams(): Map<String, String> = mapOf(
    ReportingNames.VID_SERIES_TITLE to "",
    ReportingNames.VID_SERIES_TITLE_ID to "",
    ReportingNames.VID_CONT_DESCRIPTOR to "",
    ReportingNames.EVENT_NAME to "",
    ReportingNames.VID_OWNER to "",
    ReportingNames.MONOLITHIC to "",
    ReportingNames.SEAMLESS to "",
    ReportingNames.SEGMENTED to "",
    ReportingNames.VID_PLAYER_NAME to "",
    ReportingNames.EP_LENGTH to "",
    ReportingNames.EP_MGID to "",
    ReportingNames.MGID to "",
    ReportingNames.EP_COUNT to "",
    ReportingNames.VID_ARTIST to "",
    ReportingNames.CONTENT_STATUS to "",
    ReportingNames.DIGITAL_EXCLUSIVE to "",
    ReportingNames.LINEAR_PUB_DATE to "",
    ReportingNames.SERIES_IN_SEASON to "",
    ReportingNames.EP_LATEST to "",
    ReportingNames.AUTOPLAYED to ""
).toStringMap()

/**
 * Default subtitles fall back to a placeholder. Current subtitles go through
 * enabledSubtitlesLanguage, so an empty language is reported as not_enabled.
 */
internal fun paramsFromTrackSelection(
    latestTrackSelection: TrackSelection,
    defaultTrackSelection: TrackSelection
): Map<String, String> = mapOf(
    ReportingNames.DEFAULT_PLAYER_AUDIO to defaultTrackSelection.audioLanguage,
    ReportingNames.CURRENT_PLAYER_AUDIO to latestTrackSelection.audioLanguage,
    ReportingNames.DEFAULT_PLAYER_SUBTITLES to defaultTrackSelection.subtitlesLanguage.orIfEmpty("NO_DEFAULT_PLAYER_SUBTITLES"),
    ReportingNames.CURRENT_PLAYER_SUBTITLES to latestTrackSelection.enabledSubtitlesLanguage
).toStringMap()

/**
 * If the item's type has no matching content type, the value is an empty string, not null. A null
 * season or episode also becomes empty.
 */
internal fun paramsFromVideoItem(item: VideoItem) = mapOf(
    ReportingNames.VID_CONTENT_TYPE to ReportingValues.VidContentType.fromEntityType(item.type)?.reportingValue.orEmpty(),
    ReportingNames.VID_TITLE to item.title,
    ReportingNames.VID_FRANCHISE to item.franchise.orEmpty(),
    ReportingNames.SEASON_N to item.seasonNumber?.toString().orEmpty(),
    ReportingNames.EPISODE_N to item.episodeNumber.orEmpty()
).toStringMap()

internal fun paramsForRecommendationsFromVideoItem(videoItem: VideoItem) = mapOf(
    ReportingNames.REC_DATASOURCE to videoItem.videoOverlayRecUrl.orIfEmpty("no-recommendation-set")
).toStringMap()

/**
 * Turns each enum key into its reportingNames string. If two keys share a string, mapKeys keeps
 * the later entry.
 */
private fun Map<ReportingNames, String>.toStringMap(): Map<String, String> =
    mapKeys { it.key.reportingNames }

/**
 * For example, "" gives not_enabled and "en" stays "en".
 */
val TrackSelection.enabledSubtitlesLanguage: String
    get() = if (subtitlesLanguage.isEmpty()) "not_enabled" else subtitlesLanguage

private fun VideoItem.isEpisode() = videoType == VideoType.EPISODE

private fun VideoItem.isClip() = videoType == VideoType.CLIP

/**
 * Lengths depend on the video type: a clip fills VID_LENGTH, an episode fills EP_LENGTH and
 * EP_MGID, and any other type leaves both lengths empty with EP_MGID as no mgid. A missing publish
 * date yields an empty string.
 */
fun paramsForSubtitlesFromVideoItem(item: VideoItem) = mapOf(
    ReportingNames.VID_SERIES_TITLE to item.seriesTitle.orIfEmpty("no-series"),
    ReportingNames.VID_SERIES_TITLE_ID to item.seriesMgid.orIfEmpty("no-series ID"),
    ReportingNames.VID_CONT_DESCRIPTOR to item.videoDescriptor.orEmpty(),
    ReportingNames.VID_EPTITLE to item.pureTitle,
    ReportingNames.MONOLITHIC to "false",
    ReportingNames.VID_LENGTH to if (item.isClip()) item.durationInMillis.toString() else "",
    ReportingNames.EP_LENGTH to if (item.isEpisode()) item.durationInMillis.toString() else "",
    ReportingNames.EP_MGID to if (item.isEpisode()) item.mgid else "no mgid",
    ReportingNames.MGID to item.mgid,
    ReportingNames.CONTENT_STATUS to "unlocked",
    ReportingNames.LINEAR_PUB_DATE to item.originalPublishDate?.toDate()?.toString().orEmpty()
).toStringMap()
