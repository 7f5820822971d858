/*
 * Turns a universal-items envelope into a feed of mixed core models, leaving item mapping to
 * CompositeItemsMapper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * A feed of core models, with its paging.
 */
class UniversalItemsFeedMapper @Inject constructor(private val compositeItemsMapper: CompositeItemsMapper) {

    fun map(envelope: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<CoreModel> {
        val items = compositeItemsMapper.map(envelope)
        // Items are mapped first so their count can go into the pagination metadata. A null
        // envelope or metadata gives PaginationMetadata.EMPTY.
        return UniversalItemsFeed(items, envelope?.metadata.toPaginationMetadata(items.size))
    }
}
