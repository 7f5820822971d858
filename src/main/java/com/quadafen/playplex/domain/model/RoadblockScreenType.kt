/*
 * Enumerates three roadblock screen variants: default, card-based and skippable.
 */
package com.quadafen.playplex.domain.model

enum class RoadblockScreenType {
    DEFAULT,
    CARDS,
    SKIPPABLE;
}
