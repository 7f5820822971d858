/*
 * Declares the fields shared by every content model; being sealed, its implementations must sit in
 * this module and package.
 */
package com.quadafen.android.player.events.data.content

public sealed interface ContentData {
    public val mgid: ContentMGID
    public val title: ContentTitle?
    public val rating: ContentRating?
    public val genres: List<ContentGenre>
    public val airDate: ContentAirDateInMillis?
    public val description: ContentDescription?
}
