/*
 * Assembles the full FeaturedCardData for one item. It takes the logo, title, subtitle and
 * description from the model, hands the button models to FeaturedCardButtonsDataFactory and the
 * metadata row to FeaturedCardTertiaryDataListFactory. It then derives every visibility flag from
 * whether the matching value is empty or null. The caller supplies the aspect ratio and logo usage
 * type, plus the session, sign-in and watchlist state that only the button factory reads.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.isNotEmpty
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDescription
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getParentEntity
import com.quadafen.playplex.main.model.getSubheaderText
import com.quadafen.playplex.main.model.getTitle
import javax.inject.Inject

class FeaturedCardDataFactory @Inject constructor(
    private val tertiaryDataFactory: FeaturedCardTertiaryDataListFactory,
    private val buttonsDataFactory: FeaturedCardButtonsDataFactory,
) {

    fun create(
        coreModel: CoreModel,
        aspectRatio: AspectRatio,
        logoImageUsageType: ImageUsageType,
        isSessionInProgress: Boolean,
        isUserSignedIn: Boolean,
        watchlistPresence: WatchlistPresence?,
    ): FeaturedCardData {
        // The logo URL is computed before the card is built because both the logo flag and the
        // title flag depend on it.
        val showLogoUrl = getShowLogoUrl(coreModel, logoImageUsageType)
        val title = getTitle(coreModel)
        val subtitle = getSubtitle(coreModel)
        val description = getDescription(coreModel)
        val primaryButtonData = buttonsDataFactory.createPrimaryButtonData(
            coreModel = coreModel,
            isSessionInProgress = isSessionInProgress,
            isUserSignedIn = isUserSignedIn,
        )
        val secondaryButtonData = buttonsDataFactory.createSecondaryButtonData(coreModel)
        val watchlistButtonData = buttonsDataFactory.createWatchlistButtonData(watchlistPresence)
        // Buttons are hidden by text emptiness, so a button factory that returns an empty string
        // for a type is what suppresses that button.
        return FeaturedCardData(
            backgroundImageUrl = getBackgroundImageUrl(coreModel, aspectRatio),
            showLogoUrl = showLogoUrl,
            showLogoVisible = showLogoUrl.isNotEmpty(),
            title = title,
            // The title is only shown when there is no logo to show instead.
            titleVisible = showLogoUrl.isEmpty() && title.isNotEmpty(),
            subtitle = subtitle,
            subtitleVisible = subtitle.isNotEmpty(),
            description = description,
            descriptionVisible = description.isNotEmpty(),
            tertiaryData = tertiaryDataFactory.create(coreModel),
            primaryButtonData = primaryButtonData,
            primaryButtonVisible = primaryButtonData.text.isNotEmpty(),
            secondaryButtonData = secondaryButtonData,
            secondaryButtonVisible = secondaryButtonData.text.isNotEmpty(),
            moreInfoVisible = isMoreInfoButtonVisible(coreModel),
            watchlistButtonData = watchlistButtonData,
            watchlistButtonVisible = watchlistButtonData != null,
        )
    }

    /**
     * Tries a type-specific image first: the thumbnail for show videos and episodes, the hero
     * image for everything else. Next comes the image closest to the aspect ratio, then the first
     * image, and finally an empty URL when the item has no images.
     */
    private fun getBackgroundImageUrl(coreModel: CoreModel, aspectRatio: AspectRatio) =
        (when (coreModel.getEntityType()) {
            EntityType.SHOW_VIDEO, EntityType.EPISODE ->
                coreModel.getImages().firstOrNull { it.imageUsageType == ImageUsageType.THUMBNAIL }
            else ->
                coreModel.getImages().firstOrNull { it.imageUsageType == ImageUsageType.HERO }
        }
            ?: coreModel.getImages().findClosestMatchTo(aspectRatio)
            ?: coreModel.getImages().firstOrNull())
            ?.url
            .orEmpty()

    /**
     * Returns the first image whose usage type matches the requested logo type, or an empty string
     * when none does.
     */
    private fun getShowLogoUrl(coreModel: CoreModel, imageUsageType: ImageUsageType) =
        coreModel.getImages()
            .firstOrNull { it.imageUsageType == imageUsageType }
            ?.url
            .orEmpty()

    private fun getTitle(coreModel: CoreModel) =
        Text.of(coreModel.getTitle().trim())

    /**
     * Specials prefer the SeriesItem tune-in text over the subheader. Trimming turns a
     * whitespace-only value into an empty one, which hides the subtitle.
     */
    private fun getSubtitle(coreModel: CoreModel) = Text.of(
        when (coreModel.getEntityType()) {
            EntityType.SPECIALS -> (coreModel as? SeriesItem)?.tuneIn ?: coreModel.getSubheaderText() ?: ""
            else -> coreModel.getSubheaderText() ?: ""
        }.trim()
    )

    private fun getDescription(coreModel: CoreModel) =
        Text.of(coreModel.getDescription().trim())

    /**
     * Show videos and clips show more info only when their parent entity has a non-empty mgid.
     * Episodes, specials, movies and events always show it, and every other type never does.
     */
    private fun isMoreInfoButtonVisible(coreModel: CoreModel) = when (coreModel.getEntityType()) {
        EntityType.SHOW_VIDEO, EntityType.CLIP ->
            coreModel.getParentEntity()?.mgid.isNotNullOrEmpty()

        EntityType.EPISODE, EntityType.SPECIALS, EntityType.MOVIE, EntityType.EVENT -> true

        else -> false
    }
}
