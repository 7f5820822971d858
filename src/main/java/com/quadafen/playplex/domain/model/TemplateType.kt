/*
 * Maps template identifier strings onto a fixed set of layout kinds, with helper checks that group
 * related kinds together.
 */
package com.quadafen.playplex.domain.model

enum class TemplateType {
    BASIC,
    CONTINUE_WATCHING,
    CROSS_PLATFORM_CONTINUE_WATCHING,
    FEATURED_CAROUSEL,
    ENHANCED_FEATURED_CAROUSEL,
    FEATURED_GAMES,
    GAMES,
    FEATURED_GRID,
    REGULAR_GRID,
    STANDARD_CAROUSEL,
    USER_WATCHLIST,
    USER_AVATARS,
    FAVORITE_SHOWS,
    /**
     * Returned by from() for null or any unrecognised string; it is declared mid-list, so its
     * ordinal is not the last one.
     */
    UNDEFINED,
    CONTENT_GRID_HUB,
    SPOTLIGHT_SINGLE,
    SPOTLIGHT_MULTIPLE,
    SPOTLIGHT_MULTIPLE_COLLECTION,
    ENHANCED_RECENT_SEARCHED_RESULT,
    ENHANCED_SEARCH_RESULT,
    POPULAR_RESULT,
    PLUTO_TV,
    CHARACTER_NAV;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "pp_basicCarousel" gives BASIC but
         * "PP_BASICCAROUSEL" or null gives UNDEFINED. Every other value has exactly one source
         * string here.
         */
        fun from(templateType: String?) = when (templateType) {
            "pp_basicCarousel" -> BASIC
            "pp_continueWatchingCarousel" -> CONTINUE_WATCHING
            "crossPlatformContinueWatching" -> CROSS_PLATFORM_CONTINUE_WATCHING
            "pp_popularityCarousel" -> POPULAR_RESULT
            "pp_featuredCarousel" -> FEATURED_CAROUSEL
            "feature_carousel_template" -> ENHANCED_FEATURED_CAROUSEL
            "pp_featGames" -> FEATURED_GAMES
            "pp_gamesCarousel" -> GAMES
            "n_featured_grid" -> FEATURED_GRID
            "n_regular_grid" -> REGULAR_GRID
            "n_standard_carousel" -> STANDARD_CAROUSEL
            "allPlatformMyList" -> USER_WATCHLIST
            "hub_template" -> CONTENT_GRID_HUB
            "user-avatars" -> USER_AVATARS
            "favoriteShows" -> FAVORITE_SHOWS
            "spotlight_carousel_single_template" -> SPOTLIGHT_SINGLE
            "spotlight_carousel_template" -> SPOTLIGHT_MULTIPLE
            "spotlight_carousel_collection_template" -> SPOTLIGHT_MULTIPLE_COLLECTION
            "recent_search_carousel" -> ENHANCED_RECENT_SEARCHED_RESULT
            "search_results_carousel" -> ENHANCED_SEARCH_RESULT
            "pp_plutoCarousel" -> PLUTO_TV
            "pp_characterNavCarousel" -> CHARACTER_NAV
            else -> UNDEFINED
        }
    }
}

/**
 * True for either continue-watching kind, so callers can handle both alike.
 */
fun TemplateType.isContinueWatching() =
    this == TemplateType.CONTINUE_WATCHING || this == TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING

/**
 * True for both the plain and the enhanced featured carousel.
 */
fun TemplateType.isFeaturedCarousel() =
    this == TemplateType.FEATURED_CAROUSEL || this == TemplateType.ENHANCED_FEATURED_CAROUSEL

/**
 * Unlike its neighbours, this is a plain function taking the type as an argument. It is true for
 * SPOTLIGHT_MULTIPLE and the collection variant but not SPOTLIGHT_SINGLE.
 */
fun isSpotlightMultiple(templateType: TemplateType) =
    templateType == TemplateType.SPOTLIGHT_MULTIPLE || templateType == TemplateType.SPOTLIGHT_MULTIPLE_COLLECTION
