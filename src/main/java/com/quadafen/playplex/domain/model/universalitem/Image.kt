/*
 * A universal-feed image whose fields are all optional except imageUsageType, which defaults to
 * Undefined; toOldImageDomain fills a missing id or url with an empty string and a missing width
 * or height with 0.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import com.quadafen.playplex.domain.model.AspectRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val id: String? = null,
    val mgid: String? = null,
    val url: String? = null,
    val imageUsageType: ImageUsageType = ImageUsageType.Undefined,
    val title: String? = null,
    val aspectRatio: AspectRatio? = null,
    val shortId: String? = null,
    val caption: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val resizable: Boolean? = null
) : Parcelable
