package com.quadafen.playplex.domain.model

/**
 * Null when the item has no closing-credits time.
 */
interface ItemWithClosingCreditsTime {
    val closingCreditsTime: ClosingCreditsTime?
}
