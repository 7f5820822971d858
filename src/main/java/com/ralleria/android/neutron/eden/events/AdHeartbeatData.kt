/*
 * Carries an ad heartbeat's payload, with no metadata or destination fields.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdHeartbeatData(
    private val adPlayhead: Long,
    private val playerSessionId: String,
    private val streamRef: String,
    private val adRef: String,
    private val creativeRef: String?,
)
