/*
 * Parcelable pair of a channel's optional mgid and name.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Channel(
    val mgid: String? = null,
    val name: String? = null
) : Parcelable
