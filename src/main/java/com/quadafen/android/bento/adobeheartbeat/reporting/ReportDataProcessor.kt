/*
 * Turns a MediaData into the key/value maps sent with Adobe Heartbeat tracking: video context
 * data, standard video metadata and standard ad metadata. It also formats a UTC time string and
 * picks the reported video title. getVideoContextDataHashMap reads global values from BentoCache,
 * including config, MVPD, McId, autoplay and kids-content flags. It then fills one map through
 * getVideoTitle and the private helpers, and finally strips null values. getDefaultValue turns
 * missing values, and values equal to a placeholder such as "NO_ARTIST", into "not provided". The
 * class holds no fields, so its methods can be called in any order.
 */
package com.quadafen.android.bento.adobeheartbeat.reporting

import com.sybenia.shared.core.toStringReporting
import com.sybenia.shared.core.toStringReportingWithoutBlank
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.constants.VideoVars
import com.quadafen.android.bento.core.report.mediadata.ContentItemData
import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.util.JavaTimeSource
import com.quadafen.util.StringUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Builds the Adobe Heartbeat context data and the standard video and ad metadata
 * from the media data being reported.
 */
@Suppress("TooManyFunctions")
internal class ReportDataProcessor {

    /**
     * Returns null when mediaData, the cached config, the content item data or the clip data is
     * missing. Otherwise it builds the map key by key, with later content-type branches adding or
     * overwriting entries.
     */
    fun getVideoContextDataHashMap(mediaData: MediaData?): HashMap<String, Any?>? {
        mediaData ?: return null
        val config = BentoCache.getConfig()
        val clipData = mediaData.clipData
        val contentItemData = mediaData.contentItemData

        var value: Any?

        val contextData = hashMapOf<String, Any?>()

        val mvpd = BentoCache.getMVPD()
        // The MVPD is read before this check, but nothing is written to the map until all three
        // inputs are present.
        if (config == null || contentItemData == null || clipData == null) return null

        value = BentoCache.getMcId()
        contextData["v.MID"] = value
        value = getDefaultValue("NO_ARTIST", clipData.artist)
        contextData["v.vidArtist"] = value
        value = getVideoTitle(mediaData)
        contextData["v.vidEpTitle"] = value
        contextData["v.channel"] = "video player"
        value = if (StringUtil.isDefined(clipData.mgid)) clipData.mgid else "not provided"
        contextData["v.mgid"] = value
        value = clipData.durationSeconds
        contextData["v.vidLength"] = value
        value = getDefaultValue("VIDEO_TITLE_UNSET", clipData.title)
        contextData["v.vidTitle"] = value
        // The same normalised clip title is stored under both "v.vidTitle" and "v.friendlyName".
        value = getDefaultValue("VIDEO_TITLE_UNSET", clipData.title)
        contextData["v.friendlyName"] = value
        value = if (contentItemData.isAuthRequired) "Locked" else "Unlocked"
        contextData["v.contentStatus"] = value
        // The result is "true" for any MVPD other than "NO_MVPD", including null. A null MVPD
        // entry is later removed, while the auth flag stays.
        value = (mvpd != "NO_MVPD").toString()
        contextData["a.media.pass.auth"] = value
        value = mvpd
        contextData["a.media.pass.mvpd"] = value
        value = contentItemData.channelName ?: "NO_VIDOWNER"
        contextData["v.vidOwner"] = value
        value = clipData.franchise
        contextData["v.vidFranchise"] = value
        value = clipData.seasonN
        contextData["v.seasonN"] = value
        value = clipData.episodeN
        contextData["v.episodeN"] = value
        value = clipData.linearPubDate.toStringReportingWithoutBlank(default = "NO_LINEAR_PUBLISH_DATE")
        contextData["v.linearPubDate"] = value
        value = contentItemData.streamType
        contextData["v.vidStreamType"] = value
        value = clipData.digitalExclusive.toStringReporting("NO_DIGITAL_EXCLUSIVE")
        contextData["v.digitalExclusive"] = value

        val chaptersCount = clipData.chaptersCount
        val contentType = contentItemData.contentType
        applyEpType(
            contextData, chaptersCount,
            contentType
        )

        value = clipData.isLast
        contextData["v.epLatest"] = value
        value = BentoCache.isIsAutoplayed()
        contextData["v.autoplayed"] = value
        value = mediaData.isResumeContent
        contextData["v.resumeWatching"] = value

        addKidsContentComplianceDataIfNeeded(contextData)

        // Playheads are truncated to whole seconds. For example, a 600 s clip at
        // clipPlayheadMillis 125900 gives 125 s, so "v.resumeWatchingVidLength" becomes 475. The
        // episode remainder is worked out the same way from the full-episode playhead.
        if (mediaData.isResumeContent) {
            val clipPlayheadSeconds = TimeUnit.MILLISECONDS.toSeconds(mediaData.playhead.clipPlayheadMillis)
            val fullEpisodePlayheadSeconds =
                TimeUnit.MILLISECONDS.toSeconds(mediaData.playhead.fullEpPlayheadMillis)

            value = fullEpisodePlayheadSeconds
            contextData["v.resumeWatchingPlayhead"] =
                value
            value = (clipData.durationSeconds - clipPlayheadSeconds).toInt()
            contextData["v.resumeWatchingVidLength"] =
                value
            value = (contentItemData.durationSeconds - fullEpisodePlayheadSeconds).toInt()
            contextData["v.resumeWatchingEpLength"] =
                value
        }

        // Full episodes, clips and the else branch report the clip's own content type. Playlists
        // set no "v.vidContentType", and monolithic content always reports "monolithic" together
        // with the configured player name. Only the else branch skips applyContentData, so it sets
        // "v.epLength" but no "v.epMGID" or "v.epCount".
        when (contentItemData.contentType) {
            VideoVars.ContentType.FULL_EPISODE -> {
                applyContentData(contextData, contentItemData)
                contextData["v.vidContentType"] = clipData.contentType
                contextData["v.vidPlayerName"] = "FullEpisodePlayer"
            }

            VideoVars.ContentType.CLIP -> {
                contextData["v.vidContentType"] = clipData.contentType
                applyContentData(contextData, contentItemData)
                contextData["v.vidPlayerName"] = "ClipPlayer"
            }

            VideoVars.ContentType.PLAYLIST -> {
                applyContentData(contextData, contentItemData)
                contextData["v.vidPlayerName"] = "PlaylistPlayer"
            }

            VideoVars.ContentType.MONOLITHIC -> {
                contextData["v.vidContentType"] = "monolithic"
                applyContentData(contextData, contentItemData)
                value = config.playerName
                contextData["v.vidPlayerName"] = value
            }
            else -> {
                contextData["v.vidContentType"] = clipData.contentType
                value = contentItemData.durationSeconds
                contextData["v.epLength"] = value
            }
        }

        // Copies the entries built so far into the clip's custom-fields map when that map exists.
        // This happens before the null values are removed below.
        clipData.customFieldsContextData?.putAll(contextData)
        // Remove any null values since we don't want them included in the context data.
        contextData.values.removeAll(setOf(null))

        return contextData
    }

    /**
     * Kids-content flags are added only for apps that hold both adult and kids content; otherwise
     * neither key appears.
     */
    private fun addKidsContentComplianceDataIfNeeded(contextData: HashMap<String, Any?>) {
        if (BentoCache.isAppContainsAdultAndKidsContent()) {
            contextData["v.isKidsContent"] =
                BentoCache.getAppContentContextHolder().context.isOnKidsContent
            contextData["v.kidsFlag"] =
                BentoCache.getAppContentContextHolder().context.isOrPreviouslyWasOnKidsContext
        }
    }

    /**
     * LIVE content always gets "NO_EP_TYPE" whatever its chapter count. Otherwise 3 chapters give
     * "segmented", and 1 or 0 give "monolithic".
     */
    private fun applyEpType(
        contextData: HashMap<String, Any?>,
        chaptersCount: Int,
        contentType: VideoVars.ContentType
    ) {

        val epType = if (contentType == VideoVars.ContentType.LIVE) "NO_EP_TYPE" else if (chaptersCount > 1) "segmented" else "monolithic"

        contextData["v.epType"] = epType
    }

    private fun applyContentData(contextData: HashMap<String, Any?>, contentData: ContentItemData) {
        contextData["v.epMGID"] = contentData.mgid
        contextData["v.epCount"] = contentData.playlistLength
        contextData["v.epLength"] = contentData.durationSeconds
    }

    @Suppress("ComplexMethod")
    fun getStandardVideoMetadata(mediaData: MediaData?): HashMap<String, String>? {
        if (mediaData?.clipData == null && mediaData != null) {
            return null
        }

        val context = hashMapOf<String, String>()
        val clipData = mediaData?.clipData

        context["a.media.asset"] = getDefaultValue("not provided", clipData?.tmsEpisodeId)
        context["a.media.show"] = getDefaultValue("NO_FRANCHISE", clipData?.franchise)
        context["a.media.season"] = getDefaultValue("NO_SEASONN", clipData?.seasonN)
        context["a.media.episode"] = getDefaultValue("NO_EPISODEN", clipData?.episodeN)
        context["a.media.network"] = getDefaultValue("OWNER_UNSET", clipData?.owner)
        context["a.media.airDate"] = clipData?.airDate.toStringReportingWithoutBlank(default = "NO_AIR_DATE")
        context["a.media.type"] = getDefaultValue("NO_CONTENT_TYPE", clipData?.contentType)

        return context
    }

    /**
     * Returns null when mediaData or its ad data is null. Missing "adId" or "adCreativeId" entries
     * become empty strings, so both keys are always present.
     */
    fun getStandardAdMetadata(mediaData: MediaData?): HashMap<String, String>? {
        mediaData?.adData ?: return null

        val context = hashMapOf<String, String>()
        context["a.media.ad.campaign"] = mediaData.adData["adId"].orEmpty()
        context["a.media.ad.creative"] = mediaData.adData["adCreativeId"].orEmpty()

        return context
    }

    /**
     * The first argument is the placeholder to reject, not the fallback; the fallback is always
     * "not provided". For example, ("NO_ARTIST", "Band") gives "Band", while ("NO_ARTIST",
     * "NO_ARTIST") or an undefined value gives "not provided".
     */
    private fun getDefaultValue(existingDefaultValue: String, actualString: String?): String {
        return if (
            StringUtil.isDefined(actualString)
            && existingDefaultValue != actualString
        ) {
            actualString!!
        } else "not provided"
    }

    /**
     * Formats the given JavaTimeSource in to a UTC String corresponding to the unix time.
     *
     * @param javaTimeSource The time that needs to be converted to UTC string.
     * @return A String in UTC time in the form "yyyy-MM-ddTHH:mm:ss.SSS zzz", or an empty String if no time is given.
     */
    fun getUtcFormatedTime(javaTimeSource: JavaTimeSource?): String {
        javaTimeSource ?: return ""
        // The time zone is always UTC, so the 'zzz' part of the format always reports UTC.
        val utcSimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS zzz", Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // The getJavaTime value is taken by Date as milliseconds since the Unix epoch.
        return utcSimpleDateFormat.format(Date(javaTimeSource.getJavaTime()))
    }

    /**
     * Returns "" when mediaData or its content item data is null. For full episodes, playlists,
     * monolithic and live content, the content title is used, with "PLAYLIST_TITLE_UNSET" mapped
     * to "not provided". Other types, such as clips, keep the content title only while
     * BentoCache.isAlwaysUseContentTitleForVideoTitle is true; otherwise the helper below prefers
     * the clip title.
     */
    fun getVideoTitle(mediaData: MediaData?): String {
        mediaData?.contentItemData ?: return ""
        val clipData = mediaData.clipData
        val contentItemData = mediaData.contentItemData
        val clipTitle = clipData?.title
        val contentTitle = contentItemData.title

        var videoTitle: String = contentTitle
        when (contentItemData.contentType) {
            VideoVars.ContentType.FULL_EPISODE, VideoVars.ContentType.PLAYLIST, VideoVars.ContentType.MONOLITHIC, VideoVars.ContentType.LIVE -> if (contentTitle == "PLAYLIST_TITLE_UNSET") {
                videoTitle = "not provided"
            }

            else -> if (!BentoCache.isAlwaysUseContentTitleForVideoTitle()) {
                videoTitle =
                    videoTitleWhenIsAlwaysUseContentTitleForVideoTitleFalse(clipTitle, contentTitle)
            }
        }

        return videoTitle
    }

    /**
     * A null clip title, or one equal to "VIDEO_TITLE_UNSET", falls back to the content title, or
     * to "not provided" when the content title is "PLAYLIST_TITLE_UNSET". Any other clip title is
     * returned as is.
     */
    private fun videoTitleWhenIsAlwaysUseContentTitleForVideoTitleFalse(
        clipTitle: String?,
        contentTitle: String
    ): String {

        val videoTitle: String

        if (clipTitle == null || clipTitle == "VIDEO_TITLE_UNSET") {
            videoTitle =
                if (contentTitle != "PLAYLIST_TITLE_UNSET") contentTitle else "not provided"
        } else {
            videoTitle = clipTitle
        }

        return videoTitle
    }
}
