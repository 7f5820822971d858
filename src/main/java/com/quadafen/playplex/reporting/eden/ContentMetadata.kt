/*
 * Optional identifiers for played content; the generated equals compares all seven, nulls
 * included.
 */
package com.quadafen.playplex.reporting.eden

data class ContentMetadata(
    val adRef: String? = null,
    val language: String? = null,
    val channelID: String? = null,
    val episodeID: String? = null,
    val clipID: String? = null,
    val clientID: String? = null,
    val sessionID: String? = null
) : Metadata
