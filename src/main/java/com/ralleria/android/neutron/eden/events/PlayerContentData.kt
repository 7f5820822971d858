/*
 * Payload shared by the content start and end events; metadata is untyped and nullable.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerContentData(
    private val playerSessionId: String,
    private val streamRef: String,
    private val metadata: Any?
)
