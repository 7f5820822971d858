/*
 * Contract for items that carry a full, non-null description text.
 */
package com.quadafen.playplex.domain.model

interface ItemWithFullDescription {
    val description: String
}
