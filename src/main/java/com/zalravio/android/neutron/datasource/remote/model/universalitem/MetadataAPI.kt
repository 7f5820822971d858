/*
 * Holds pagination, which is required and never null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class MetadataAPI(
    val pagination: PaginationAPI
)
