/*
 * A length as optional milliseconds and an optional timecode string; both may be null.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Duration(
    val milliseconds: Long? = null,
    val timecode: String? = null
) : Parcelable
