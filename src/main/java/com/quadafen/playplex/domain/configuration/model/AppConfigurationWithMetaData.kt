package com.quadafen.playplex.domain.configuration.model

import com.quadafen.playplex.domain.model.AbTest
import org.threeten.bp.Instant

/**
 * The configuration with the A/B test the feed assigned and the time the server generated it.
 */
data class AppConfigurationWithMetaData(
    val appConfiguration: AppConfiguration,
    val abTest: AbTest? = null,
    val configGenerationTime: Instant? = null
)
