package com.quadafen.playplex.domain.model

/**
 * An item whose details screen reads its content from these links.
 */
interface DetailsMetadata {
    val links: Links?
}
