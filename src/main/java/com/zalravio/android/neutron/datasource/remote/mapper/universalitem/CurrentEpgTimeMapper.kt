/*
 * Maps a nullable API EPG time to the domain CurrentEpgTime, keeping both the date string and the
 * timestamp as received; null input yields null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.CurrentEpgTimeAPI
import com.quadafen.playplex.domain.model.universalitem.CurrentEpgTime
import javax.inject.Inject

class CurrentEpgTimeMapper @Inject constructor() {
    fun map(currentEpgTimeAPI: CurrentEpgTimeAPI?): CurrentEpgTime? {
        return currentEpgTimeAPI?.let {
            CurrentEpgTime(currentEpgTimeAPI.dateString, currentEpgTimeAPI.timestamp)
        }
    }
}
