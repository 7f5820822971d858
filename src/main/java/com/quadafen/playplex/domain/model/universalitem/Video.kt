/*
 * A video with an optional id and images, as held in UniversalItem.videos.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val id: String? = null,
    val images: List<Image>? = null
) : Parcelable
