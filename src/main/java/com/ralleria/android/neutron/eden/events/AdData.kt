/*
 * Holds one ad event's payload fields; metadata and destinationUrl default to null when callers
 * omit them.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdData(
    private val adPlayhead: Long,
    private val playerSessionId: String,
    private val streamRef: String,
    private val adRef: String,
    private val creativeRef: String?,
    private val metadata: Any? = null,
    private val destinationUrl: String? = null
)
