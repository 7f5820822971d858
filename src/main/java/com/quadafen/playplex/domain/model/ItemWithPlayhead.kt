package com.quadafen.playplex.domain.model

/**
 * Non-null, so implementers must always provide a playhead value.
 */
interface ItemWithPlayhead {
    val playhead: Playhead
}
