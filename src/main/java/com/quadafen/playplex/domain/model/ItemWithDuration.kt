/*
 * Contract for items with a length, both as a number and as display text, plus an inherited
 * closing-credits time.
 */
package com.quadafen.playplex.domain.model

interface ItemWithDuration: ItemWithClosingCreditsTime {
    val duration: Long
    val formattedDuration: String
}
