package com.quadafen.playplex.domain.model

/**
 * Null when the item has no playhead.
 */
interface ItemWithPlayhead {
    val playhead: Playhead?
}
