/*
 * Tracker switches from the configuration; comScore is off by default.
 */
package com.quadafen.playplex.domain.configuration.model

data class Trackers(val comscoreEnabled: Boolean = false)
