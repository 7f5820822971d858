/*
 * Audio track language and description flag; both nullable, yet required arguments.
 */
package com.quadafen.playplex.reporting.eden

data class AudioTrackMetadata(
    val language: String?,
    val audioDescription: Boolean?
) : Metadata
