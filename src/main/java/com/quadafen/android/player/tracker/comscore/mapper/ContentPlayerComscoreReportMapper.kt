/*
 * Builds the Comscore content-metadata report for a session-created event from its content data.
 * Each field comes from a helper that switches on the content subtype. Missing text and number
 * fields fall back to the COMSCORE_NULL marker, while missing dates stay null. Duration splits
 * on-demand content into short or long form. Live types get LIVE and use the supplied current time
 * as their publish date.
 */
package com.quadafen.android.player.tracker.comscore.mapper

import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.playplex.reporting.reports.player.comscore.ComscoreContentType
import com.quadafen.playplex.reporting.reports.player.comscore.UpdateContentMetadataComscoreReport

private const val COMSCORE_NULL = "*null"
/**
 * 600,000 ms is the boundary between short-form and long-form content.
 */
private const val TEN_MINUTES_IN_MILLIS = 10 * 60 * 1000L

internal fun LifecycleEvent.SessionCreated<out ContentData>.toComscoreReport(
    currentTimeInMillis: Long
): UpdateContentMetadataComscoreReport {
    val mgid = contentData.mgid
    val programTitle = getProgramTitle(contentData)
    val duration = getDuration(contentData)
    val genres = getGenres(contentData)
    val contentType = getContentType(contentData)
    val airingDate = getAiringDate(contentData)
    val publishDate = getPublishDate(contentData, currentTimeInMillis)
    val episodeTitle = getEpisodeTitle(contentData)
    val seasonNumber = getsSeasonNumber(contentData)
    val episodeNumber = getEpisodeNumber(contentData)
    // This is true only for Episode, not for Clip, even though clips also carry season and episode
    // numbers.
    val isEpisode = contentData is Episode

    return UpdateContentMetadataComscoreReport(
        mgid = mgid.value,
        programTitle = programTitle,
        length = duration,
        comscoreContentType = contentType,
        comscoreGenre = genres,
        airingDate = airingDate,
        publishDate = publishDate,
        episodeTitle = episodeTitle,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        isEpisode = isEpisode
    )
}

/**
 * Types without a duration here (live, Pluto, game preroll, other) report 0.
 */
private fun getDuration(contentData: ContentData): Long {
    return when (contentData) {
        is Episode -> contentData.duration.value
        is Clip -> contentData.duration.value
        is Movie -> contentData.duration.value
        else -> 0L
    }
}


/**
 * Only the first genre is used; for example, genres ["Comedy", "Drama"] give "Comedy", and an
 * empty list gives COMSCORE_NULL.
 */
private fun getGenres(contentData: ContentData): String {
    val genre = when (contentData) {
        is Episode -> contentData.genres.firstOrNull()?.value
        is Clip -> contentData.genres.firstOrNull()?.value
        is Movie -> contentData.genres.firstOrNull()?.value
        is Other -> contentData.genres.firstOrNull()?.value
        else -> null
    }
    return genre ?: COMSCORE_NULL
}


/**
 * Episodes and clips report their parent's title as the program, while other types use their own
 * title.
 */
private fun getProgramTitle(contentData: ContentData): String {
    val programTitle = when (contentData) {
        is Episode -> contentData.parentTitle?.value
        is Clip -> contentData.parentTitle?.value
        else -> contentData.title?.value
    }
    return programTitle ?: COMSCORE_NULL
}

/**
 * The when has no else branch, so every ContentData subtype must be covered; a new subtype needs a
 * branch here.
 */
private fun getContentType(contentData: ContentData) = when (contentData) {
    is Episode -> contentData.duration.value.toContentType()
    is Clip -> contentData.duration.value.toContentType()
    is Movie -> contentData.duration.value.toContentType()
    is LiveSimulcast -> ComscoreContentType.LIVE
    is PlutoTv -> ComscoreContentType.LIVE
    is GamePreroll -> ComscoreContentType.OTHER
    is Other -> ComscoreContentType.OTHER
}

/**
 * For example, 599,999 ms maps to SHORT_FORM and 600,000 ms maps to LONG_FORM.
 */
private fun Long.toContentType(): ComscoreContentType {
    return if (this < TEN_MINUTES_IN_MILLIS) ComscoreContentType.SHORT_FORM else ComscoreContentType.LONG_FORM
}

/**
 * Airing dates come only from on-demand types; everything else gives null.
 */
private fun getAiringDate(contentData: ContentData): Long? {
    return when (contentData) {
        is Episode -> contentData.airDate?.value
        is Clip -> contentData.airDate?.value
        is Movie -> contentData.airDate?.value
        else -> null
    }
}

/**
 * Live types use the time passed in from the caller's clock; on-demand types without a publish
 * date, and other types, give null.
 */
private fun getPublishDate(contentData: ContentData, currentTimeInMillis: Long) = when (contentData) {
    is Episode -> contentData.publishDate?.value
    is Clip -> contentData.publishDate?.value
    is Movie -> contentData.publishDate?.value
    is LiveSimulcast -> currentTimeInMillis
    is PlutoTv -> currentTimeInMillis
    else -> null
}

/**
 * A clip's own title serves as its episode title, because its parent title is already used as the
 * program title.
 */
internal fun getEpisodeTitle(contentData: ContentData): String? {
    return when (contentData) {
        is Episode -> contentData.episodeTitle?.value
        is Clip -> contentData.title?.value
        else -> null
    }
}

private fun getsSeasonNumber(contentData: ContentData): String {
    val value = when (contentData) {
        is Episode -> contentData.seasonNumber?.value
        is Clip -> contentData.seasonNumber?.value
        else -> null
    }

    // Values below 1 are treated as absent; for example, 0 gives COMSCORE_NULL and 3 gives "3".
    return value.mapSeasonToComscoreValue()
}

private fun getEpisodeNumber(contentData: ContentData): String {
    val value = when (contentData) {
        is Episode -> contentData.episodeNumber?.value
        is Clip -> contentData.episodeNumber?.value
        else -> null
    }

    return value.mapEpisodeToComscoreValue()
}

private fun Int?.mapSeasonToComscoreValue() : String {
    return if (this == null || this < 1) {
        COMSCORE_NULL
    } else {
        "$this"
    }
}

/**
 * This follows the same rule as seasons: null, zero or negative values become COMSCORE_NULL, and 5
 * becomes "5".
 */
private fun Int?.mapEpisodeToComscoreValue() : String {
    return if (this == null || this < 1) {
        COMSCORE_NULL
    } else {
        "$this"
    }
}
