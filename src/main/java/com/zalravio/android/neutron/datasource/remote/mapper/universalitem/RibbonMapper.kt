/*
 * Copies the ten ribbon flags, covering new seasons, episodes, series, chart entries, fights,
 * events and finales, one to one into the domain Ribbon. A null input gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.RibbonAPI
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import javax.inject.Inject

class RibbonMapper @Inject constructor(){

    fun map(ribbonAPI: RibbonAPI?): Ribbon? {
        return ribbonAPI?.let {
            // Each flag keeps the same name on both models, so adding a flag means adding it in
            // both models and here.
            Ribbon(
                isNewSeason = it.isNewSeason,
                isNewEpisode = it.isNewEpisode,
                isNewSeries = it.isNewSeries,
                isSeasonFinale = it.isSeasonFinale,
                isSeriesFinale = it.isSeriesFinale,
                isNewChart = it.isNewChart,
                isNewChartItem = it.isNewChartItem,
                isNewChartType = it.isNewChartType,
                isNewFight = it.isNewFight,
                isNewEvent = it.isNewEvent
            )
        }
    }
}
