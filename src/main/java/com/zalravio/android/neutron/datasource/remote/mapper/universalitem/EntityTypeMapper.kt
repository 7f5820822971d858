/*
 * Resolves the API's entity type string into an EntityType, ignoring case for the main type and
 * narrowing editorial collections, show videos and events by a second field.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.quadafen.playplex.domain.model.universalitem.EntityType
import java.util.Locale
import javax.inject.Inject

class EntityTypeMapper @Inject constructor() {

    /**
     * subType and eventType default to an empty string, which picks the fallback variant; an
     * unknown or null entityType gives Undefined.
     */
    fun map(entityType: String?, subType: String? = "", eventType: String? = ""): EntityType {
        return when (entityType?.lowercase(Locale.ROOT)) {
            "movie" -> EntityType.Movie
            "episode" -> EntityType.Episode
            "editorialcollection" -> fromEditorialSubtype(subType)
            "event" -> fromEventType(eventType)
            "franchise" -> EntityType.Franchise
            "game" -> EntityType.Game
            "home" -> EntityType.Home
            "category" -> EntityType.Category
            "promo" -> EntityType.Promo
            "season" -> EntityType.Season
            "series" -> EntityType.Series
            "showvideo" -> fromShowVideoSubtype(subType)
            "tvschedule" -> EntityType.TvSchedule
            else -> EntityType.Undefined
        }
    }

    /**
     * Case-sensitive: only "Content Collection" gives Content; anything else, including null,
     * gives Videos.
     */
    private fun fromEditorialSubtype(subType: String?): EntityType {
        return if (subType == "Content Collection") EntityType.EditorialCollection.Content
        else EntityType.EditorialCollection.Videos
    }

    /**
     * Case-sensitive: only "Live" gives ShowVideo.Live, so "live" or null becomes Clip.
     */
    private fun fromShowVideoSubtype(subType: String?): EntityType {
        return if (subType == "Live") EntityType.ShowVideo.Live
        else EntityType.ShowVideo.Clip
    }

    /**
     * Unlike the subtype checks this ignores case, so "Broadcast" gives Broadcast; unmatched or
     * null values fall back to Main.
     */
    private fun fromEventType(eventType: String?): EntityType {
        return when (eventType?.lowercase(Locale.ROOT)) {
            "broadcast" -> EntityType.Event.Broadcast
            "oneoffspecial" -> EntityType.Event.OneOffSpecial
            else -> EntityType.Event.Main
        }
    }

}
