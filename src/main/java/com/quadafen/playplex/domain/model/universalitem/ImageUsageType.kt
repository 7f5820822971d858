/*
 * Names each role an image can play as a parcelable singleton, with Undefined as the default for
 * Image. ConversionExtensions pairs every object one-to-one with the core-model enum in its
 * imageUsageTypes list, and toOldImageUsageType looks an object up there with no fallback, so
 * every object declared here needs an entry in that list.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Usage of an image, as ImageUsageTypeMapper reads it from the feed.
 */
sealed class ImageUsageType : Parcelable {
    /**
     * Default for Image.imageUsageType and the fallback of toNewImageUsageType when a core value
     * has no pair.
     */
    @Parcelize
    data object Undefined : ImageUsageType()

    @Parcelize
    data object Onboarding : ImageUsageType()

    @Parcelize
    data object Hero : ImageUsageType()

    @Parcelize
    data object Poster : ImageUsageType()

    @Parcelize
    data object Thumbnail : ImageUsageType()

    @Parcelize
    data object HeroLogo : ImageUsageType()

    @Parcelize
    data object SpotlightHeroLogo : ImageUsageType()

    @Parcelize
    data object PngPromoButton : ImageUsageType()

    @Parcelize
    data object ChannelLogoBrand : ImageUsageType()

    @Parcelize
    data object ShowLogo : ImageUsageType()

    @Parcelize
    data object ShowCenterLogo : ImageUsageType()

    @Parcelize
    data object ButtonDefault : ImageUsageType()

    @Parcelize
    data object ButtonSelected : ImageUsageType()

    @Parcelize
    data object CharacterButtonDefault : ImageUsageType()

    @Parcelize
    data object CharacterButtonSelected : ImageUsageType()

    @Parcelize
    data object Background : ImageUsageType()

    @Parcelize
    data object GameThumbnail : ImageUsageType()

    @Parcelize
    data object TabletHeader : ImageUsageType()

    @Parcelize
    data object PhoneHeader : ImageUsageType()

    @Parcelize
    data object VideoHubHeaderTablet : ImageUsageType()

    @Parcelize
    data object VideoHubHeaderPhone : ImageUsageType()
}
