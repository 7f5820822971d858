package com.quadafen.playplex.domain.model

/**
 * Non-null, so implementers must always supply a closing-credits time.
 */
interface ItemWithClosingCreditsTime {
    val closingCreditsTime: ClosingCreditsTime
}
