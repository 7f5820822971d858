/*
 * Featured watchlist metadata. Every field defaults to null, so callers pass only the values they
 * know.
 */
package com.quadafen.playplex.reporting.eden

data class FeaturedWatchlistMetadata(
        val index: Int? = null,
        val contentRef: String? = null,
        val buttonContentRef: String? = null,
        val carouselRef: String? = null,
    ) : Metadata
