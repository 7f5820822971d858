/*
 * Parent of an item; entityType defaults to Undefined, the other fields may be null, and
 * toOldParentEntity turns null strings into empty ones.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentEntity(
    val entityType: EntityType = EntityType.Undefined,
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null
) : Parcelable
