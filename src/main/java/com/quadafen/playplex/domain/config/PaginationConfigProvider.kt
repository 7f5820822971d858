/*
 * Page size for loading, and whether paged loading is on.
 */
package com.quadafen.playplex.domain.config

interface PaginationConfigProvider {
    val pageSize: Int
    val isEnabled: Boolean
}
