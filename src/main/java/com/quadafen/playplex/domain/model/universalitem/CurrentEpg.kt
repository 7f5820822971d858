/*
 * Current EPG entry with optional start and end times, a title and images; ConversionExtensions
 * maps it to and from the core model.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentEpg(
    val start: CurrentEpgTime? = null,
    val end: CurrentEpgTime? = null,
    val title: String? = null,
    val images: List<Image>? = null
) : Parcelable
