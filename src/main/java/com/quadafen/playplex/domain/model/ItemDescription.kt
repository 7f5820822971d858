package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a no-argument instance is valid. Parcelize generates its parcel
 * read and write code.
 */
@Parcelize
data class ItemDescription(
    val channelId: String? = null,
    val channelName: String? = null,
    val shortDescription: String? = null,
    val headerText: String? = null,
    val keywords: String? = null,
    val productionYear: String? = null,
    val episodeAiringOrder: Int? = null,
    val episodeNumber: String? = null,
    val seasonNumber: Int? = null,
    val shortTitle: String? = null,
    val subheaderText: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val skillGroups: List<String>? = null
): Parcelable
