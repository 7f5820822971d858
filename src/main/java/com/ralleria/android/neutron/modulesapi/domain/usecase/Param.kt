/*
 * Request settings for a paged fetch, where both page fields default to null and cached defaults
 * to true.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

data class Param(
    val url: String,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val cached: Boolean = true
)
