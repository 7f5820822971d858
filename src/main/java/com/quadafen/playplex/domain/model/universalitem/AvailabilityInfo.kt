/*
 * Availability of an item: an optional date and an optional count of days left.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityInfo(
    val date: UniversalDate? = null,
    val daysLeft: Int? = null
) : Parcelable
