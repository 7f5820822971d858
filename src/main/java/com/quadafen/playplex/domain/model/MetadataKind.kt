/*
 * Metadata kinds a module's parameters list; UNDEFINED for an unknown one.
 */
package com.quadafen.playplex.domain.model

enum class MetadataKind {
    CLIP,
    EPISODE,
    LIVE,
    MOVIE,
    PLUTO,
    PROPERTY,
    UNDEFINED
}
