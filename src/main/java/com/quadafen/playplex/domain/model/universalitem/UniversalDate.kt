package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point in time from the feed, in milliseconds since the epoch; null when the feed had none.
 */
@Parcelize
data class UniversalDate(val timestamp: Long? = null) : Parcelable
