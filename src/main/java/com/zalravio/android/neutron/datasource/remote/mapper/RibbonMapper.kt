package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.RibbonAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import javax.inject.Inject

/**
 * Series show the first of finale, new series, new season and new episode that is set; events
 * show only "new". Other types show no ribbon.
 */
class RibbonMapper @Inject constructor() {
    fun map(entityType: EntityType, ribbonAPI: RibbonAPI?): Ribbon {
        val ribbon = ribbonAPI ?: return Ribbon(RibbonType.NONE)
        val type = when (entityType) {
            EntityType.SERIES -> when {
                ribbon.isSeriesFinale -> RibbonType.SeriesFinale
                ribbon.isNewSeries -> RibbonType.NewSeries
                ribbon.isSeasonFinale -> RibbonType.SeasonFinale
                ribbon.isNewSeason -> RibbonType.NewSeason
                ribbon.isNewEpisode -> RibbonType.NewEpisode
                else -> RibbonType.NONE
            }
            EntityType.EVENT -> if (ribbon.isNewEvent) RibbonType.NewEvent else RibbonType.NONE
            else -> RibbonType.NONE
        }
        return Ribbon(type)
    }
}
