/*
 * Poster shapes a ProgramContent can declare; IMAGE_16_9 is its default.
 */
package com.sybenia.playplex.tv.modulesapi.channelsusecase

enum class ProgramPosterAspectRatio {
    IMAGE_16_9,
    IMAGE_2_3,
    IMAGE_1_1
}
