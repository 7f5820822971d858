/*
 * Enumerates ten ribbon kinds, with NONE as one of the constants.
 */
package com.quadafen.playplex.domain.model

import java.io.Serializable

enum class RibbonType : Serializable {
    NONE,
    SeriesFinale,
    NewSeries,
    SeasonFinale,
    NewSeason,
    NewEpisode,
    ResumeWatching,
    OnNow,
    NewEvent,
    NewFight
}
