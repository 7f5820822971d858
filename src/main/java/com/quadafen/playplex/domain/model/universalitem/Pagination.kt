/*
 * Paging details of a feed: page number and size, first and next strings, whether more exist, and
 * ordering; every field may be null.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(
    val page: Int? = null,
    val pageSize: Int? = null,
    val first: String? = null,
    val next: String? = null,
    val hasMore: Boolean? = null,
    val order: String? = null,
    val orderBy: String? = null
) : Parcelable
