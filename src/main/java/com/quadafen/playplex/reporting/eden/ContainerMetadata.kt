/*
 * Container content reference and season number, both optional and private.
 */
package com.quadafen.playplex.reporting.eden

data class ContainerMetadata(
    private val contentRef: String? = null,
    private val seasonNumber: String? = null
) : Metadata
