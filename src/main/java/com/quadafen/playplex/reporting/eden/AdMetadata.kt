/*
 * Immutable ad identifiers, all optional and defaulting to null, implementing Metadata.
 */
package com.quadafen.playplex.reporting.eden

data class AdMetadata(
    val clipId: String? = null,
    val episodeId: String? = null,
    val clientId: String? = null
) : Metadata
