package com.melvezo.pluto

/**
 * UNKNOWN is the type a ContentEvent carries when none is given.
 */
enum class ContentEventType {
    // Primary Events
    LOADED,
    BUFFER_STARTED,
    BUFFER_ENDED,
    FIRST_FRAME,
    UNKNOWN,
    PROGRESS,
    CLOSED,
    // Chapter Events
    CHAPTER_START,
    CHAPTER_PROGRESS,
    CHAPTER_END,
    // Ad Events
    ADS_STARTED,
    AD_STARTED,
    AD_PLAY,
    AD_PROGRESS,
    AD_ENDED,
    ADS_ENDED,
    // Session Events
    SESSION_START,
    SESSION_COMPLETED,
    // Miscellaneous Events
    BACKGROUND,
    FOREGROUND,
}
