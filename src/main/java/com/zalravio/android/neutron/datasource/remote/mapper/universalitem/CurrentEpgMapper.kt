/*
 * Maps a nullable API current EPG entry to the domain CurrentEpg, converting start and end through
 * CurrentEpgTimeMapper and each image through ImageMapper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.CurrentEpgAPI
import com.quadafen.playplex.domain.model.universalitem.CurrentEpg
import javax.inject.Inject

class CurrentEpgMapper @Inject constructor(
    private val currentEpgTimeMapper: CurrentEpgTimeMapper,
    private val imageMapper: ImageMapper
) {
    fun map(currentEpgAPI: CurrentEpgAPI?): CurrentEpg? {
        return currentEpgAPI?.let {
            // A missing images list stays null, and a null start or end time maps to null.
            return CurrentEpg(
                currentEpgTimeMapper.map(currentEpgAPI.start),
                currentEpgTimeMapper.map(currentEpgAPI.end),
                currentEpgAPI.title,
                currentEpgAPI.images?.map { imageMapper.map(it) }
            )
        }
    }
}
