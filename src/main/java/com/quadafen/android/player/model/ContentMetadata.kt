/*
 * Describes read-only content properties: identifier, duration in seconds, categories, genres,
 * optional rating.
 */
package com.quadafen.android.player.model

interface ContentMetadata {
    val mgid: MGID
    val totalDurationInSeconds: Double
    val contentId: String
    val category: List<String>
    val genres: List<String>
    val rating: String?
}
