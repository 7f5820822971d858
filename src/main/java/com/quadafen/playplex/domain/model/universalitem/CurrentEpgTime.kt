/*
 * A time given as a date string, a millisecond timestamp, or both.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentEpgTime(
    val dateString: String? = null,
    val timestamp: Long? = null
) : Parcelable
