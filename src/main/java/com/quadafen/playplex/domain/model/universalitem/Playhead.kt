package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The position is in seconds; toMilliSeconds converts it.
 */
@Parcelize
data class Playhead(
    val seconds: Long? = null,
    val lastUpdate: UniversalDate? = null
) : Parcelable

fun toMilliSeconds(playhead: Playhead): Long = (playhead.seconds ?: 0) * 1000
