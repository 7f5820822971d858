/*
 * Converts universal-item API entries into Season models. The envelope and list overloads both
 * feed each item into the single-item map and drop null results.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.error.content.MissingProperty
import com.quadafen.playplex.error.content.log
import javax.inject.Inject

class SeasonMapper @Inject constructor() {

    fun map(universalItemsEnvelope: UniversalItemsEnvelopeAPI?): List<Season> {
        return universalItemsEnvelope?.data?.items?.mapNotNull { map(it) } ?: emptyList()
    }

    fun map(apiItems: List<SingleUniversalItemAPI>?): List<Season> {
        return apiItems?.mapNotNull { map(it) } ?: emptyList()
    }

    /**
     * Returns null only for a null input. Missing episode or showvideo links are logged as
     * MissingProperty against the item's mgid, but the Season is still built.
     */
    fun map(apiItem: SingleUniversalItemAPI?): Season? {
        return apiItem?.let {

            if (it.links?.episode.isNullOrEmpty()) {
                MissingProperty(it.mgid, Season::class.java, "links.episode").log()
            }
            if (it.links?.showvideo.isNullOrEmpty()) {
                MissingProperty(it.mgid, Season::class.java, "links.showvideo").log()
            }

            Season(
                seasonNumber = it.seasonNumber ?: Season.ALL_SEASON_NUMBER,
                mgid = it.mgid ?: "",
                longformLink = it.links?.episode,
                shortformLink = it.links?.showvideo,
                clipLink = it.links?.clip,
                productionYear = it.productionYear
            )
        }
    }
}
