package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.configuration.model.AppConfiguration

/**
 * Formats content mgids for the configuration it is made with.
 */
class MGIDFormatter(val appConfiguration: AppConfiguration)
