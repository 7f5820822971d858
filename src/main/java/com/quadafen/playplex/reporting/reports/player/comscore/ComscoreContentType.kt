package com.quadafen.playplex.reporting.reports.player.comscore

/**
 * Reordering entries changes their ordinal values and the order values() returns.
 */
enum class ComscoreContentType {
    SHORT_FORM,     // short video clips
    LONG_FORM,      // longer VOD video content
    LIVE,           // live streams
    OTHER           // any other type of media
}
