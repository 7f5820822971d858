/*
 * Builds Trackers from the optional API model, treating a missing model or missing comscore flag
 * as disabled.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.TrackersAPI
import com.quadafen.playplex.domain.configuration.model.Trackers

object TrackersMapper {
    fun map(trackers: TrackersAPI?): Trackers {
        return Trackers(
            comscoreEnabled = trackers?.comscoreEnabled ?: false,
        )
    }
}
