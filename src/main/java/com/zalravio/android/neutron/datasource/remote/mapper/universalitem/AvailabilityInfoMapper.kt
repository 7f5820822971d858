/*
 * Converts a nullable availability payload from the API into the domain AvailabilityInfo, passing
 * the date through UniversalDateMapper and copying daysLeft unchanged.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.AvailabilityInfoAPI
import com.quadafen.playplex.domain.model.universalitem.AvailabilityInfo
import javax.inject.Inject

class AvailabilityInfoMapper @Inject constructor(
    private val universalDateMapper: UniversalDateMapper
) {
    /**
     * A null input yields null without calling the date mapper.
     */
    fun map(availabilityInfoAPI: AvailabilityInfoAPI?): AvailabilityInfo? {
        return availabilityInfoAPI?.let {
            AvailabilityInfo(universalDateMapper.map(availabilityInfoAPI.date), availabilityInfoAPI.daysLeft)
        }
    }
}
