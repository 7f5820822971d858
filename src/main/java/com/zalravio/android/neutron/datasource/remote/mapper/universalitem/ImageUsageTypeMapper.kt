/*
 * Maps an image usage string from the API to an ImageUsageType by lowercasing it with Locale.ROOT
 * and matching exact keys; unknown or null values fall back to Undefined, the same result as the
 * literal "undefined".
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import java.util.Locale
import javax.inject.Inject

class ImageUsageTypeMapper @Inject constructor() {
    fun map(imageUsageType: String?): ImageUsageType {
        // Keys mix underscores and hyphens, so "nav_button" does not match "nav-button" and
        // becomes Undefined; because of lowercasing, "HERO_LOGO" maps to HeroLogo. New keys must
        // be written in lowercase or they can never match.
        return when (imageUsageType?.lowercase(Locale.ROOT)) {
            "undefined" -> ImageUsageType.Undefined
            "onboarding" -> ImageUsageType.Onboarding
            "hero" -> ImageUsageType.Hero
            "poster" -> ImageUsageType.Poster
            "thumbnail" -> ImageUsageType.Thumbnail
            "hero_logo" -> ImageUsageType.HeroLogo
            "sp_hero_logo" -> ImageUsageType.SpotlightHeroLogo
            "png_promo_button" -> ImageUsageType.PngPromoButton
            "channel_logo_brand" -> ImageUsageType.ChannelLogoBrand
            "show_logo" -> ImageUsageType.ShowLogo
            "center_show_logo" -> ImageUsageType.ShowCenterLogo
            "nav-button" -> ImageUsageType.ButtonDefault
            "nav-button-selected" -> ImageUsageType.ButtonSelected
            "character-nav-button" -> ImageUsageType.CharacterButtonDefault
            "character-nav-button-selected" -> ImageUsageType.CharacterButtonSelected
            "background" -> ImageUsageType.Background
            "game_thumbnail" -> ImageUsageType.GameThumbnail
            "tablet_header" -> ImageUsageType.TabletHeader
            "phone_header" -> ImageUsageType.PhoneHeader
            "tablet_videohub_detail_header" -> ImageUsageType.VideoHubHeaderTablet
            "phone_videohub_detail_header" -> ImageUsageType.VideoHubHeaderPhone
            else -> ImageUsageType.Undefined
        }
    }
}
