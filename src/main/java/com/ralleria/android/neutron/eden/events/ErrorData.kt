/*
 * Error payload; metadata and stream data may be null.
 */
package com.ralleria.android.neutron.eden.events

data class ErrorData(
    val code: String,
    val message: String,
    val severityLevel: Int,
    val metadata: Any?,
    val streamData: StreamData?
)
