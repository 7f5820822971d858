/*
 * One promotional link with an optional type, url, copy text, popup flag and image.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoResourceLink(
    val type: PromoResourceLinkType? = null,
    val url: String? = null,
    val copy: String? = null,
    val popup: Boolean? = null,
    val image: Image? = null
) : Parcelable
