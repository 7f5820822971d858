/*
 * Maps image usage strings to named constants, so code can pick images by their role.
 */
package com.quadafen.playplex.domain.model

/**
 * Each usage string is distinct, so find matches at most one constant.
 */
enum class ImageUsageType(val usage: String) {
    CHARACTER_BUTTON_DEFAULT("character-nav-button"), CHARACTER_BUTTON_SELECTED("character-nav-button-selected"),
    BUTTON_DEFAULT("nav-button"), BUTTON_SELECTED("nav-button-selected"),
    VIDEO_HUB_HEADER_TABLET("tablet_videohub_detail_header"), VIDEO_HUB_HEADER_PHONE("phone_videohub_detail_header"),
    BACKGROUND("background"),
    SHOW_LOGO("show_logo"),
    SHOW_CENTER_LOGO("center_show_logo"),
    HERO("hero"),
    HERO_LOGO("hero_logo"),
    POSTER("poster"),
    PNG_PROMO_BUTTON("png_promo_button"),
    UNDEFINED("undefined"),
    ONBOARDING("onboarding"),
    PHONE_HEADER("phone_header"),
    TABLET_HEADER("tablet_header"),
    GAME_THUMBNAIL("game_thumbnail"),
    THUMBNAIL("thumbnail"),
    SPOTLIGHT_HERO_LOGO("sp_hero_logo"),
    CHANNEL_LOGO_BRAND("channel_logo_brand");

    companion object {
        fun find(usage: String?): ImageUsageType {
            // Compares usage strings ignoring case, so "Poster" gives POSTER; a null or unmatched
            // string, such as "banner", falls back to UNDEFINED instead of throwing.
            return (usage?.let { u -> values().find { it.usage.equals(u, true) } }) ?: UNDEFINED
        }
    }
}
