/*
 * Wraps the single Mux environment key that the player config factory reads.
 */
package com.sybenia.android.neutron.player.commons.internal

data class MuxEnvironmentConfig(
    val muxEnvKey: MuxEnvKey
)
