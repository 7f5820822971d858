/*
 * Holds one immutable set of player plugin settings: on/off switches for captions, controls, ads,
 * measurement and analytics plugins, plus two control timeouts, a full-screen border allowance, a
 * beacon topic and an account code. Every field has a default, so callers pass only the values
 * that differ.
 */
package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * As a data class, two configs with equal fields compare equal, and copy() yields variants; for
 * example, PluginConfig(moatEnabled = true) keeps the other eighteen defaults.
 */
data class PluginConfig(
    val captionsEnabled: Boolean = true,
    val bentoEnabled: Boolean = false,
    val megaBeaconEnabled: Boolean = false,
    val megaBeaconTopic: String = "vidperf",
    val mediaControlsEnabled: Boolean = true,
    val controlsTimeout: Int = 5,
    val channelSelectorExpandedControlsTimeout: Int = 10,
    val controlsAdMarkersEnabled: Boolean = true,
    val freeWheelEnabled: Boolean = false,
    val adsDaiNonceEnabled: Boolean = false,
    val amazonA9Enabled: Boolean = false,
    val openMeasurementEnabled: Boolean = false,
    val fullScreenBorderAllowance: Float = 25f,
    val youboraEnabled: Boolean = true,
    val youboraAccountCode: String = "YOUBORA_ACCOUNT_CODE",
    val loadingViewsEnabled: Boolean = false,
    val moatEnabled: Boolean = false,
    val mediagenOverlayEnabled: Boolean = true,
    val freeWheelClientSideEnabled: Boolean = false
)
