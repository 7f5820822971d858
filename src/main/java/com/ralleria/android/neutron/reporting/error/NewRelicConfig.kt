/*
 * Holds the settings NewRelicCrashReporting needs to start the agent and gate custom events.
 */
package com.ralleria.android.neutron.reporting.error

data class NewRelicConfig(
    val token: String,
    val applicationVersion: String,
    val customEventsEnabled: Boolean
)
