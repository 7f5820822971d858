package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first ten flags come from the feed (RibbonMapper); the others are set by the app.
 */
@Parcelize
data class Ribbon(
    val isNewSeason: Boolean = false,
    val isNewEpisode: Boolean = false,
    val isNewSeries: Boolean = false,
    val isSeasonFinale: Boolean = false,
    val isSeriesFinale: Boolean = false,
    val isNewChart: Boolean = false,
    val isNewChartItem: Boolean = false,
    val isNewChartType: Boolean = false,
    val isNewFight: Boolean = false,
    val isNewEvent: Boolean = false,
    val isResumeWatching: Boolean = false,
    val isOnNow: Boolean = false,
    val isNone: Boolean = false,
    val exclusive: Boolean = false,
    val plexPassBadge: Boolean = false
) : Parcelable
