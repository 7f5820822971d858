/*
 * Lists the overlay kinds that reporting tells apart.
 */
package com.quadafen.playplex.reporting.eden

enum class OverlayType {
    AreYouStillWatching,
    Recommendations,
    Upsell,
    WatchNext,
    Error
}
