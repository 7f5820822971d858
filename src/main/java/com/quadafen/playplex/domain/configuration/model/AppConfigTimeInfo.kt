/*
 * Generation and receive times of a live-updated configuration; either may be null.
 */
package com.quadafen.playplex.domain.configuration.model

import org.threeten.bp.Instant

data class AppConfigTimeInfo(
    val liveUpdatedConfigGenerationTime: Instant?,
    val liveUpdatedConfigReceiveTime: Instant?
)
