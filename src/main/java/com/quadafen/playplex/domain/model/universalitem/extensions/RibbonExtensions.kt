/*
 * Converts ribbons to and from the old single-type ribbon and picks a label string for a ribbon.
 * The new ribbon holds one boolean per type, while the old one holds a single RibbonType. So
 * converting back picks one flag in a fixed order, and the label lookup uses a similar order.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import androidx.annotation.StringRes
import com.quadafen.playplex.domain.R
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.Ribbon as OldRibbon

/**
 * Only Series and Event.Main carry a ribbon across; every other type, and a null type, give NONE.
 */
fun Ribbon.toOldRibbon(entityType: EntityType?) =
        when (entityType) {
            EntityType.Series -> toSeriesRibbon()
            EntityType.Event.Main -> toEventRibbon()
            EntityType.Movie -> OldRibbon(RibbonType.NONE)
            EntityType.Undefined -> OldRibbon(RibbonType.NONE)
            else -> OldRibbon(RibbonType.NONE)
        }

/**
 * Events look only at isNewEvent, so a new-series flag on an event ribbon is dropped.
 */
private fun Ribbon?.toEventRibbon() =
        OldRibbon(
                ribbonType = if (this?.isNewEvent == true) {
                    RibbonType.NewEvent
                } else {
                    RibbonType.NONE
                })

/**
 * The first true flag wins, so a ribbon with both isNewSeason and isSeasonFinale becomes
 * SeasonFinale. isNewFight, isResumeWatching and isOnNow are not checked here and give NONE.
 */
private fun Ribbon?.toSeriesRibbon() =
        when {
            this == null -> OldRibbon(RibbonType.NONE)
            this.isSeriesFinale -> OldRibbon(RibbonType.SeriesFinale)
            this.isNewSeries -> OldRibbon(RibbonType.NewSeries)
            this.isSeasonFinale -> OldRibbon(RibbonType.SeasonFinale)
            this.isNewSeason -> OldRibbon(RibbonType.NewSeason)
            this.isNewEpisode -> OldRibbon(RibbonType.NewEpisode)
            this.isNewEvent -> OldRibbon(RibbonType.NewEvent)
            else -> OldRibbon(RibbonType.NONE)
        }

@StringRes
fun Ribbon.toLabelTextId(): Int {
    // isNone is checked first and overrides any other flag. The result 0 means no label, both in
    // that case and when no flag is set.
    return if (isNone) 0 else
        when {
            isSeriesFinale -> R.string.series_finale_label
            isNewSeries -> R.string.new_series_label
            isSeasonFinale -> R.string.season_finale_label
            isNewSeason -> R.string.new_season_label
            isNewEpisode -> R.string.new_episode_label
            isResumeWatching -> R.string.resume_watching_label
            isOnNow -> R.string.on_now_label
            isNewEvent -> R.string.event_ribbon_new_label
            isNewFight -> R.string.fight_ribbon_new_label
            else -> 0
        }
}

/**
 * The flags of an old ribbon; NONE sets isNone. The entity type is not needed for the mapping
 * back.
 */
fun OldRibbon.toNewRibbon(entityType: com.quadafen.playplex.domain.model.EntityType) = Ribbon(
    isNewSeason = ribbonType == RibbonType.NewSeason,
    isNewEpisode = ribbonType == RibbonType.NewEpisode,
    isNewSeries = ribbonType == RibbonType.NewSeries,
    isSeasonFinale = ribbonType == RibbonType.SeasonFinale,
    isSeriesFinale = ribbonType == RibbonType.SeriesFinale,
    isNewFight = ribbonType == RibbonType.NewFight,
    isNewEvent = ribbonType == RibbonType.NewEvent,
    isResumeWatching = ribbonType == RibbonType.ResumeWatching,
    isOnNow = ribbonType == RibbonType.OnNow,
    isNone = ribbonType == RibbonType.NONE
)
