/*
 * Closing-credits time as milliseconds, defaulting to 0, plus an optional timecode and an
 * isCalculated flag.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClosingCreditsTimeDuration(
    val isCalculated: Boolean = false,
    val milliseconds: Long = 0,
    val timecode: String? = null
) : Parcelable
