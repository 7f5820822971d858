package com.sybenia.playplex.tv.modulesapi.channelsusecase

/**
 * Why the content is in the play next row.
 */
enum class PlayNextProgramType {
    CONTINUE,
    NEXT,
    NEW,
    WATCHLIST
}
