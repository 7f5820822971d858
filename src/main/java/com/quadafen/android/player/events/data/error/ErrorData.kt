/*
 * Bundles one error's severity, code, short and detailed messages, exception and manifest flag
 * into a single value.
 */
package com.quadafen.android.player.events.data.error

data class ErrorData(
    val severityLevel: SeverityLevel,
    val code: Code,
    val message: Message,
    val detailedMessage: DetailedMessage,
    val exception: Exception,
    val isManifestLoaded: IsManifestLoaded
)
