/*
 * Carries a text track's language, type and enabled flag as Metadata; any of the three may be
 * null.
 */
package com.quadafen.playplex.reporting.eden

data class TextTrackMetadata(
    val language: String?,
    val trackType: String?,
    val enabled: Boolean?,
) : Metadata
