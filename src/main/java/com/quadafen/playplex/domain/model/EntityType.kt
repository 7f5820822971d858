package com.quadafen.playplex.domain.model

import java.util.Locale

/**
 * Entity type of a core model. Parcels carry the constant's name.
 */
enum class EntityType {
    MOVIE,
    EPISODE,
    SERIES,
    SHOW_VIDEO,
    CLIP,
    VIDEO,
    MUSIC_VIDEO,
    EDITORIAL_COLLECTION,
    CONTENT_COLLECTION,
    EVENT,
    SPECIALS,
    FRANCHISE,
    GAME,
    GAME_PREROLL,
    HOME,
    PROMO,
    UNDEFINED;

    companion object {
        /**
         * Reads the feed's entityType (any case). An editorial collection is a content collection
         * only for the exact subtype "Content Collection"; a one-off special event is SPECIALS.
         * Null or an unknown name gives UNDEFINED.
         */
        fun from(apiEntityType: String?, apiSubType: String? = null, eventType: String? = null): EntityType =
            when (apiEntityType?.lowercase(Locale.ROOT)) {
                "movie" -> MOVIE
                "episode" -> EPISODE
                "series" -> SERIES
                "showvideo" -> SHOW_VIDEO
                "clip" -> CLIP
                "video" -> VIDEO
                "musicvideo" -> MUSIC_VIDEO
                "editorialcollection" ->
                    if (apiSubType == "Content Collection") CONTENT_COLLECTION else EDITORIAL_COLLECTION
                "event" -> if (eventType?.lowercase(Locale.ROOT) == "oneoffspecial") SPECIALS else EVENT
                "franchise" -> FRANCHISE
                "game" -> GAME
                "gamepreroll" -> GAME_PREROLL
                "home" -> HOME
                "promo" -> PROMO
                else -> UNDEFINED
            }

        /**
         * The type a subtype belongs to: a content collection is an editorial collection. Every
         * other type is its own parent.
         */
        fun parentEntityType(entityType: EntityType): EntityType =
            if (entityType == CONTENT_COLLECTION) EDITORIAL_COLLECTION else entityType
    }
}
