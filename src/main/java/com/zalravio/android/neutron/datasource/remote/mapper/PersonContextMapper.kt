/*
 * Turns a universal-items envelope into a feed of PersonContext entries, dropping null items and
 * using "" for missing text fields. The pagination metadata is built from the envelope's metadata
 * together with the count of items kept after filtering.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.UniversalItemsFeed

import javax.inject.Inject

internal class PersonContextMapper @Inject constructor() {

    fun map(compositeFeed: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<PersonContext> {
        // A null envelope, data block or item list gives an empty list. Null elements are skipped,
        // so items.size can be smaller than the raw list size.
        val items = compositeFeed?.data?.items?.mapNotNull {
            it?.toPersonContext()
        } ?: emptyList()
        return UniversalItemsFeed(
            items,
            paginationMetadata = compositeFeed?.metadata.toPaginationMetadata(items.size)
        )
    }

    /**
     * The API title becomes the person's name and subTitle becomes the role.
     */
    private fun SingleUniversalItemAPI.toPersonContext() = PersonContext(
        id = id ?: "",
        mgid = mgid ?: "",
        personName = title ?: "",
        personRole = subTitle ?: "",
        shortDescription = shortDescription ?: "",
        entityType = EntityType.from(entityType),
        descriptor = descriptor ?: "",
        images = images.map()
    )

}
