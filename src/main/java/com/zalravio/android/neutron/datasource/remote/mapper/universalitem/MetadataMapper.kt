/*
 * Converts nullable API metadata into domain Metadata, whose only content is a Pagination. A null
 * input gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.Pagination
import javax.inject.Inject

class MetadataMapper @Inject constructor() {

    fun map(metadataAPI: MetadataAPI?): Metadata? {
        return metadataAPI?.let {
            // Every pagination field, including next, hasMore, order and orderBy, passes through
            // unchanged, so paging depends on exactly what the server sent.
            Metadata(
                pagination = Pagination(
                    page = it.pagination.page,
                    pageSize = it.pagination.pageSize,
                    first = it.pagination.first,
                    next = it.pagination.next,
                    hasMore = it.pagination.hasMore,
                    order = it.pagination.order,
                    orderBy = it.pagination.orderBy,
                )
            )
        }
    }
}
