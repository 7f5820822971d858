/*
 * Eden metadata for a grid hub click; each field is null unless it is set.
 */
package com.quadafen.playplex.reporting.eden

data class GridHubClickMetadata(
    val row: Int? = null,
    val column: Int? = null,
    val moduleName: String? = null,
    val imageId: String? = null
) : Metadata
