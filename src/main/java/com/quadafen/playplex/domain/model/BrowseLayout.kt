/*
 * The two layouts a Browse can have; SINGLE is its default.
 */
package com.quadafen.playplex.domain.model

enum class BrowseLayout {
    SINGLE,
    MULTI
}
