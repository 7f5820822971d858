/*
 * Models a remote EPG response as three nested data classes: an envelope holding optional data,
 * which holds an optional list of on-air schedule entries.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalDateAPI

data class EpgEnvelopeApi(
    val data: EpgDataApi?,
    val entityType: String? = null,
) {
    data class EpgDataApi(
        val onAirSchedules: List<EpgItemApi>?,
    ) {
        /**
         * Every field is nullable with no default, so consumers must handle absent air time,
         * duration, images, numbers or titles.
         */
        data class EpgItemApi(
            val airTime: UniversalDateAPI?,
            val duration: Long?,
            val images: List<ImageAPI>?,
            val episodeNumber: String?,
            val seasonNumber: Int?,
            val seriesTitle: String?,
            val episodeTitle: String?,
        )
    }
}
