/*
 * A related entity; unlike ParentEntity its entityType is kept as a raw string, and every field
 * may be null.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedEntity(
    val id: String? = null,
    val mgid: String? = null,
    val entityType: String? = null,
    val title: String? = null,
    val publishDate: UniversalDate? = null
) : Parcelable
