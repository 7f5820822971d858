package com.quadafen.playplex.domain.model

enum class ContinueWatchingType {
    RESUME,
    START_WATCHING,
    FIRST_EPISODE,
    REWATCH,
    NEXT_EPISODE;

    companion object {
        /**
         * Reads the envelope's itemType ("NEXT_EPISODE"...); null or an unknown value is RESUME.
         */
        fun fromItemType(itemType: String?): ContinueWatchingType =
            values().firstOrNull { it.name == itemType } ?: RESUME
    }
}
