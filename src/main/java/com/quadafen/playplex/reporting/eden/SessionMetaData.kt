/*
 * Session and content identifiers for reporting. Each field defaults to null, and data-class
 * equality compares all six.
 */
package com.quadafen.playplex.reporting.eden

data class SessionMetaData(
    val channelId: String? = null,
    val clientId: String? = null,
    val environment: String? = null,
    val sessionId: String? = null,
    val episodeId: String? = null,
    val clipId: String? = null,
) : Metadata
