/*
 * Holds the id, mgid, entity type and title of a parent entity.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ParentEntityAPI(
    val id: String? = null,
    val mgid: String? = null,
    val entityType: String? = null,
    val title: String? = null
)
