/*
 * Immutable value that records whether sound effects are enabled.
 */
package com.ralleria.android.neutron.modulesapi.audio

data class AudioConfig(val isSoundEffectsEnabled: Boolean)
