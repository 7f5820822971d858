/*
 * Builds a test AvailabilityInfo from a UniversalDate made once at object initialisation and a
 * daysLeft of 100.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.AvailabilityInfo
import com.quadafen.playplex.domain.model.universalitem.UniversalDate

object AvailabilityInfoFactory {
    val date: UniversalDate = UniversalDateFactory.create()
    val daysLeft: Int = 100

    /**
     * Each call returns a new AvailabilityInfo that shares the same date instance.
     */
    fun create() = AvailabilityInfo(date, daysLeft)
}
