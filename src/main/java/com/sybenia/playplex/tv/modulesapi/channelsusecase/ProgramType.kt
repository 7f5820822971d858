/*
 * Says whether a ProgramContent is a movie or an episode; EPISODE is the default.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

enum class ProgramType {
    MOVIE,
    EPISODE
}
