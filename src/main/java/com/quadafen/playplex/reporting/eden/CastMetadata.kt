/*
 * Eden metadata carrying the cast sender's name, which may be null.
 */
package com.quadafen.playplex.reporting.eden

data class CastMetadata(
    val senderName: String?
) : Metadata
