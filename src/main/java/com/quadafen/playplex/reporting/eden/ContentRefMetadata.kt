/*
 * Wraps one nullable content reference; it has no default, so callers must pass it.
 */
package com.quadafen.playplex.reporting.eden

data class ContentRefMetadata(
    val contentRef: String?
) : Metadata
