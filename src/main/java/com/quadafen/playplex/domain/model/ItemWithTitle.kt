/*
 * Contract for items with a non-null display title.
 */
package com.quadafen.playplex.domain.model

interface ItemWithTitle {
    val title: String
}
