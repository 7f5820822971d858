/*
 * Builds a Metadata for tests that wraps one Pagination with page 30, page size 40, both links set
 * and hasMore true.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.Pagination

object MetadataFactory {
    val page: Int = 30
    val pageSize: Int = 40
    val first: String? = "testMetadataFirst"
    val next: String? = "testMetadataNext"
    val hasMore: Boolean = true
    val order: String = "testMetadataOrder"
    val orderBy: String = "testMetadataOrderBy"

    /**
     * A new Pagination is built on each call.
     */
    fun create() = Metadata(Pagination(page, pageSize, first, next, hasMore, order, orderBy))
}
