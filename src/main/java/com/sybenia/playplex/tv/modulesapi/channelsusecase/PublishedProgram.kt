package com.sybenia.playplex.tv.modulesapi.channelsusecase

/**
 * A program that the app published to one of its channels.
 */
data class PublishedProgram(
    val id: Long,
    val channelId: Long,
    val internalId: String,
)
