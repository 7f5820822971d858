/*
 * Display styles of content, with UNDEFINED for none known.
 */
package com.quadafen.playplex.domain.model

enum class DisplayType {
    BASIC_CAROUSEL,
    FEATURE_CAROUSEL,
    FEATURED,
    REGULAR,
    UNDEFINED
}
