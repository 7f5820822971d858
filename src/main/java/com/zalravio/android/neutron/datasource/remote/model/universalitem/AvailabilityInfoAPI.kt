/*
 * Holds an availability date and the number of days left.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class AvailabilityInfoAPI(
    val date: UniversalDateAPI? = null,
    val daysLeft: Int? = null
)
