/*
 * Converts a universal items feed into the older domain shapes: a paginated item list, a Promo and
 * pagination metadata. toPaginatedData calls toOldPaginationMetadata and passes the item count it
 * has already taken from the feed, so the count it reports always matches the list it exposes.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

fun UniversalItemsFeed.toPaginatedData(): PaginatedData<UniversalItem> {
    return object : PaginatedData<UniversalItem> {
        /**
         * This property must stay declared before paginationMetadata because the object's
         * initializers run in order, and items.size is read below; a null list from the feed gives
         * zero items.
         */
        override val items: List<UniversalItem> = this@toPaginatedData.items.orEmpty()
        /**
         * A feed with no metadata gets PaginationMetadata.EMPTY instead of a zero-filled record
         * built from defaults.
         */
        override val paginationMetadata: PaginationMetadata = this@toPaginatedData.metadata
            ?.toOldPaginationMetadata(itemsCount = items.size) ?: PaginationMetadata.EMPTY
    }
}

/**
 * Missing text fields become "", missing flags false and missing images an empty list. Type is
 * always PROMO, and editorialItemsPromo stays null without one.
 */
fun UniversalItemsFeed.toOldPromo(): Promo {
    return Promo(
        id = id.orEmpty(),
        mgid = mgid.orEmpty(),
        urlKey = urlKey.orEmpty(),
        headerText = headerText.orEmpty(),
        title = title.orEmpty(),
        entityType = EntityType.PROMO,
        entityRawName = entityType.orEmpty(),
        subType = subType.orEmpty(),
        url = url.orEmpty(),
        subheaderText = subheaderText.orEmpty(),
        isAuthRestricted = authRestricted ?: false,
        images = images?.map { it.toOldImageDomain() } ?: listOf(),
        shortDescription = shortDescription.orEmpty(),
        editorialItemsPromo = editorialItemsPromo?.toOldCoreModel()
    )
}

/**
 * Page number and size default to the feed's own pagination; hasNextPage is its hasMore.
 */
fun Metadata.toOldPaginationMetadata(
    pageNumber: Int = pagination.page ?: 0,
    pageSize: Int = pagination.pageSize ?: 0,
    itemsCount: Int
) = PaginationMetadata(
    pageNumber = pageNumber,
    pageSize = pageSize,
    itemsCount = itemsCount,
    hasNextPage = pagination.hasMore ?: false,
    next = pagination.next
)
