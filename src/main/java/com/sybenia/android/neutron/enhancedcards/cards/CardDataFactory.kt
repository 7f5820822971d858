/*
 * Builds the display model for a content card from a universal item. It decides, by entity type
 * and by whether the card sits in continue watching, which title, subtitle, image, progress,
 * tertiary info and top labels to show. createCardData calls each private helper in turn, and the
 * helpers only read the item and the two fixed sets, so the factory keeps no per-call state.
 * Episodes take the parent entity's title and put season and episode details in the subtitle.
 * Clips show their parent's title as a linked subtitle.
 */
package com.sybenia.android.neutron.enhancedcards.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.card.CardType
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhancedcards.R
import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.utils.findImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class CardDataFactory @Inject constructor(
    private val tertiaryDataFactory: TertiaryDataFactory
) {

    /**
     * Image types searched for every card that does not take a thumbnail; see getBackgroundImage.
     */
    private val imageUsageTypesWithTitle = setOf(
        ImageUsageType.HeroLogo,
        ImageUsageType.Poster
    )

    /**
     * Entity types whose title is hidden on the card unless it is shown in continue watching; see
     * getTitle.
     */
    private val entityTypesWithoutMetadata = setOf(
        EntityType.Series,
        EntityType.Movie,
        EntityType.Event.Main,
        EntityType.Event.Broadcast,
        EntityType.Event.OneOffSpecial,
        EntityType.EditorialCollection.Videos,
        EntityType.EditorialCollection.Content,
        EntityType.Franchise
    )

    fun createCardData(
        item: UniversalItem,
        progressPercentage: Int?,
        isContinueWatching: Boolean,
        imageAspectRatio: AspectRatio?,
        isUserSignedIn: Boolean = false
    ): CardData {
        val title = getTitle(item, isContinueWatching)
        val subtitle = getSubtitle(item)
        val subtitleContentDescription = getSubtitleContentDescription(item).takeIf { item.entityType == EntityType.Episode }
        // Only clips get the parent's title as a linked subtitle; for every other type this is
        // null even when a parent exists.
        val additionalSubtitle = item.parentEntity?.title.takeIf { item.entityType is EntityType.ShowVideo.Clip }?.let { Text.of(it) }
        val background = getBackgroundImage(item, imageAspectRatio, isContinueWatching)
        val backgroundUrl = background?.url?.toImageUrl()
        // Progress is kept only in continue watching or for episodes; other cards get null even if
        // a percentage was passed.
        val progress = progressPercentage.takeIf { isContinueWatching || item.entityType == EntityType.Episode }
        // When the card shows no title, the item's own title (or an empty string) becomes the
        // content description instead, as for a Movie outside continue watching.
        val contentDescription = item.title.orEmpty().takeIf { title.isNullOrEmpty() }
        val tertiary = getTertiaryData(item, isContinueWatching)
        val labels = getTopLabelData(item, isContinueWatching, isUserSignedIn)
        val cardType = cardTypeMapper(item)
        return CardData(
            imageUrl = backgroundUrl,
            title = title,
            subtitle = subtitle,
            subtitleContentDescription = subtitleContentDescription,
            linkSubtitle = additionalSubtitle,
            progressPercent = progress,
            contentDescription = contentDescription,
            tertiaryData = tertiary,
            topLabelData = labels,
            cardType = cardType,
        )
    }

    /**
     * Only episode, live and clip entity types get their own card type; every other type,
     * including series and movies, maps to Property.
     */
    private fun cardTypeMapper(item: UniversalItem): CardType {
        return when (item.entityType) {
            EntityType.Episode -> CardType.Episode
            EntityType.ShowVideo.Live -> CardType.Channel
            EntityType.ShowVideo.Clip -> CardType.Clip
            else -> CardType.Property
        }
    }

    /**
     * Episodes show the parent entity's title and any ShowVideo shows its own. Other types get
     * null when they are in entityTypesWithoutMetadata, except in continue watching.
     */
    private fun getTitle(item: UniversalItem, isContinueWatching: Boolean): String? {
        return when (item.entityType) {
            is EntityType.Episode -> item.parentEntity?.title
            is EntityType.ShowVideo -> item.title
            else -> if (!entityTypesWithoutMetadata.contains(item.entityType) || isContinueWatching) {
                item.title
            } else {
                null
            }
        }
    }

    /**
     * Only episodes get a subtitle; both branches for other types yield null.
     */
    private fun getSubtitle(item: UniversalItem): IText? {
        return when (item.entityType) {
            EntityType.Episode -> {
                createEpisodeSubtitle(item)
            }
            else -> {
                if (!entityTypesWithoutMetadata.contains(item.entityType)) {
                    null
                } else {
                    null
                }
            }
        }
    }

    /**
     * When season number, airing order and title are all present, the three fill the subtitle
     * template, e.g. season 2, episode 5 passes "2" and "5" plus the title. If either number is
     * missing, the result falls back to the plain title, and to null with no title.
     */
    private fun createEpisodeSubtitle(item: UniversalItem): IText? {
        val episodeNumber = item.episodeAiringOrder
        val seasonNumber = item.seasonNumber
        val episodeTitle = item.title
        val episodeTitleDetails = if (episodeNumber != null && seasonNumber != null) {
            if (episodeTitle != null) {
                Text.of(
                    R.string.enhanced_card_episode_subtitle_template,
                    "seasonNumber" to seasonNumber.toString(),
                    "episodeNumber" to episodeNumber.toString(),
                    "episodeTitle" to episodeTitle
                )
            } else {
                null
            }
        } else {
            null
        }
        return episodeTitleDetails ?: item.title?.let { Text.of(it) }
    }

    /**
     * Works like getSubtitle: only episodes produce a value.
     */
    private fun getSubtitleContentDescription(item: UniversalItem): IText? {
        return when (item.entityType) {
            EntityType.Episode -> {
                createEpisodeSubtitleContentDescription(item)
            }
            else -> {
                if (!entityTypesWithoutMetadata.contains(item.entityType)) {
                    null
                } else {
                    null
                }
            }
        }
    }

    /**
     * Builds the spoken form as two texts joined by a comma: the season and episode numbers from
     * their own template, then the title. It falls back in the same way as createEpisodeSubtitle.
     */
    private fun createEpisodeSubtitleContentDescription(item: UniversalItem): IText? {
        val episodeNumber = item.episodeAiringOrder
        val seasonNumber = item.seasonNumber
        val episodeTitle = item.title
        val episodeTitleDetails = if (episodeNumber != null && seasonNumber != null) {
            if (episodeTitle != null) {
                Text.of(
                    texts = listOf(
                        Text.of(
                            R.string.enhanced_card_episode_subtitle_season_episode_template,
                            "seasonNumber" to seasonNumber.toString(),
                            "episodeNumber" to episodeNumber.toString()
                        ),
                        Text.of(episodeTitle)
                    ),
                    separator = ","
                )
            } else {
                null
            }
        } else {
            null
        }
        return episodeTitleDetails ?: item.title?.let { Text.of(it) }
    }

    /**
     * Continue-watching cards, episodes and clips look for a thumbnail, and all others use the
     * types in imageUsageTypesWithTitle. The aspect ratio may be null and is passed straight to
     * findImage.
     */
    private fun getBackgroundImage(item: UniversalItem, aspectRatio: AspectRatio?, isContinueWatching: Boolean): Image? {
        return if (isContinueWatching || item.entityType in setOf(EntityType.Episode, EntityType.ShowVideo.Clip)) {
            item.images.findImage(setOf(ImageUsageType.Thumbnail), aspectRatio)
        } else {
            item.images.findImage(imageUsageTypesWithTitle, aspectRatio)
        }
    }

    /**
     * At most two entries, in this order: the duration for continue watching, episodes and clips,
     * then the publish date for clips only. A clip therefore gets both.
     */
    private fun getTertiaryData(item: UniversalItem, isContinueWatching: Boolean): List<TertiaryData.Text> {
        return listOf(
            tertiaryDataFactory.createDuration(item).takeIf { isContinueWatching || item.entityType in setOf(EntityType.Episode, EntityType.ShowVideo.Clip) },
            tertiaryDataFactory.createPublishDate(item).takeIf { item.entityType is EntityType.ShowVideo.Clip },
        ).filterNotNull()
    }

    /**
     * Labels keep the order lock, live, new. The live label is dropped whenever the lock applies,
     * so a locked live item shows only the lock. The new label does not depend on either.
     */
    private fun getTopLabelData(item: UniversalItem, isContinueWatching: Boolean, isUserSignedIn: Boolean): List<LabelData> {
        return listOf(
            LabelData(
                text = Text.of(R.string.enhanced_card_sign_in),
                icon = R.drawable.enhanced_card_ic_lock,
                style = LabelStyle.IMAGE,
            ).takeIf { isLockIconSupported(item, isContinueWatching, isUserSignedIn) },
            LabelData(
                text = Text.of(R.string.enhanced_card_live),
                icon = R.drawable.enhanced_card_ic_live,
                style = LabelStyle.WARNING,
            ).takeIf { item.entityType is EntityType.ShowVideo.Live && !isLockIconSupported(item, isContinueWatching, isUserSignedIn) },
            LabelData(
                text = Text.of(R.string.enhanced_card_new_ribbon),
                style = LabelStyle.INFO,
            ).takeIf {
                // Shown when any of the four ribbon flags is set; a missing ribbon counts as
                // false.
                item.ribbon?.let { ribbon ->
                    ribbon.isNewEpisode || ribbon.isNewEvent || ribbon.isNewSeason || ribbon.isNewSeries
                } == true
            }
        ).filterNotNull()
    }

    /**
     * The lock applies only to signed-out users on items whose authRequired is exactly true, with
     * null counting as false. It also requires continue watching, an episode or a live video.
     */
    private fun isLockIconSupported(item: UniversalItem, isContinueWatching: Boolean, isUserSignedIn: Boolean): Boolean = !isUserSignedIn && item.authRequired == true &&
        (isContinueWatching || item.entityType is EntityType.Episode || item.entityType is EntityType.ShowVideo.Live)
}
