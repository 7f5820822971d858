/*
 * Selects the season's link matching the filter; every filter value is covered, and the chosen
 * link may be null.
 */
package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.modulesapi.domain.usecase.SeasonFilter
import com.quadafen.playplex.domain.model.Season

fun Season.getUrlFor(seasonFilter: SeasonFilter): String? {
    return when (seasonFilter) {
        SeasonFilter.SHORT_FORM -> shortformLink
        SeasonFilter.LONG_FORM -> longformLink
        SeasonFilter.CLIP -> clipLink
    }
}
