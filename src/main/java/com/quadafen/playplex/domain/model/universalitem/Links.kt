package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * season, collection, longForm and shortForm depend on the item's entity type (see LinksMapper).
 */
@Parcelize
data class Links(
    val episode: String? = null,
    val showvideo: String? = null,
    val videoPlayList: String? = null,
    val season: String? = null,
    val similarContent: String? = null,
    val relatedItems: String? = null,
    val collection: String? = null,
    val longForm: String? = null,
    val shortForm: String? = null,
    val clip: String? = null,
    val series: String? = null,
    val movie: String? = null,
    val category: String? = null,
    val screen: String? = null,
    val trailer: String? = null,
    val personContext: String? = null
) : Parcelable
