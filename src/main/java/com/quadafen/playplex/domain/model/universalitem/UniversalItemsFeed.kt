/*
 * Holds a page of universal items together with the feed's own texts, images, links and flags,
 * plus metadata for paging. Many fields share names with those of UniversalItem, such as
 * promoResourceLinks, parameters and editorialItemsPromo.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A feed of universal items with the feed's own fields; a feed without data carries only its
 * metadata.
 */
@Parcelize
data class UniversalItemsFeed(
    val items: List<UniversalItem>? = null,
    val subheaderText: String? = null,
    val headerText: String? = null,
    val title: String? = null,
    val copy: String? = null,
    val images: List<Image>? = null,
    val id: String? = null,
    val mgid: String? = null,
    val urlKey: String? = null,
    val subType: String? = null,
    val entityType: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val url: String? = null,
    val authRestricted: Boolean? = null,
    val displayType: String? = null,
    val parameters: Parameters? = null,
    val promoResourceLinks: List<PromoResourceLink?>? = null,
    val digitalExclusive: Boolean? = null,
    val sysRefs: List<SysRef>? = null,
    val channelId: String? = null,
    val editorialItemsPromo: UniversalItem? = null,
    val metadata: Metadata? = null
) : Parcelable {

    companion object {
        /**
         * EMPTY has no items, no metadata and every other field null.
         */
        val EMPTY = UniversalItemsFeed()
    }
}
