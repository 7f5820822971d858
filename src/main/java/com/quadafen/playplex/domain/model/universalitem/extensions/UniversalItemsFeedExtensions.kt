package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

fun UniversalItemsFeed.toPaginatedData(): PaginatedData<UniversalItem> {
    return object : PaginatedData<UniversalItem> {
        /**
         * A null item list becomes empty, so the page size below is 0 rather than failing.
         */
        override val items: List<UniversalItem> = this@toPaginatedData.items.orEmpty()
        /**
         * Must stay after items: it reads items.size during construction, and items would still be
         * null if declared later. A missing metadata yields PaginationMetadata.EMPTY.
         */
        override val paginationMetadata: PaginationMetadata = this@toPaginatedData.metadata
            ?.toOldPaginationMetadata(itemsCount = items.size) ?: PaginationMetadata.EMPTY
    }
}

/**
 * Missing text fields become "", missing flags false and missing images an empty list. Type is
 * always PROMO, and coreModel stays null without editorialItemsPromo.
 */
fun UniversalItemsFeed.toOldPromo(): Promo {
    return Promo(
        id = id.orEmpty(),
        mgid = mgid.orEmpty(),
        urlKey = urlKey.orEmpty(),
        headerText = headerText.orEmpty(),
        title = title.orEmpty(),
        type = EntityType.PROMO,
        entityType = entityType.orEmpty(),
        subType = subType.orEmpty(),
        url = url.orEmpty(),
        subHeaderText = subheaderText.orEmpty(),
        isAuthRestricted = authRestricted ?: false,
        images = images?.map { it.toOldImageDomain() } ?: listOf(),
        shortDescription = shortDescription.orEmpty(),
        coreModel = editorialItemsPromo?.toOldCoreModel()
    )
}
