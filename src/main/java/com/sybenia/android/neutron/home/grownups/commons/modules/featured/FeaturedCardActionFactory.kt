/*
 * Decides which buttons a featured card offers, building primary, secondary, more-info and
 * watchlist actions from the card's entity type or watchlist state. Simple types are wrapped at
 * once, while specials, editorial collections, movies, events and child items first fetch a
 * related item through an injected use case. A builder returns null when the type has no action or
 * the lookup finds nothing, so the caller can leave that button out. The three content builders
 * suspend for these lookups, but the watchlist builder does not.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.parentEntity
import com.quadafen.playplex.reporting.WatchlistAction

import javax.inject.Inject

class FeaturedCardActionFactory @Inject constructor(
    private val getFirstClipUseCase: GetFirstClipUseCase,
    private val getCollectionItemsUseCase: GetCollectionItemsUseCase,
    private val getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
    private val getSingleContentUseCase: GetSingleContentUseCase
) {
    suspend fun createPrimaryButtonAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        buttonText: String
    ) = when (cardCoreModel.entityType) {
        // Series and content collections have no single item to play, so their primary button
        // opens the details screen.
        EntityType.SERIES,
        EntityType.CONTENT_COLLECTION -> FeaturedCardAction.PrimaryAction.GoToDetailsAction(
            buttonText, positionInfo, cardCoreModel
        )
        // The card model is passed as both the card and the playable item, so playback starts on
        // the card's own content.
        EntityType.EVENT,
        EntityType.MOVIE,
        EntityType.EPISODE,
        EntityType.CLIP,
        EntityType.SHOW_VIDEO -> FeaturedCardAction.PrimaryAction.PlayAction(
            buttonText, positionInfo, cardCoreModel, cardCoreModel
        )
        EntityType.SPECIALS -> {
            // A special plays its first episode rather than itself, and the card model is kept
            // alongside it as the card.
            val firstEpisode = getFirstEpisodeUseCase.execute(cardCoreModel.toUniversalItem())
                ?.toOldCoreModel()

            firstEpisode?.let {
                FeaturedCardAction.PrimaryAction.PlayAction(
                    buttonText, positionInfo, cardCoreModel, firstEpisode
                )
            }
        }
        EntityType.EDITORIAL_COLLECTION -> {
            // takeIf turns an empty item list into null, so a collection with nothing to play gets
            // no primary action.
            getCollectionItemsUseCase.execute(cardCoreModel.toUniversalItem())
                .takeIf { it.isNotEmpty() }
                ?.map { it.toOldCoreModel() }
                ?.let { coreModels ->
                    FeaturedCardAction.PrimaryAction.PlayCollection(
                        buttonText,
                        positionInfo,
                        cardCoreModel,
                        coreModels
                    )
                }
        }
        EntityType.PROMO -> FeaturedCardAction.PrimaryAction.GoToUpsellScreenAction(
            buttonText, positionInfo, cardCoreModel
        )
        else -> null
    }

    suspend fun createSecondaryButtonAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        buttonText: String
    ) = when (cardCoreModel.entityType) {
        EntityType.MOVIE,
        EntityType.SPECIALS -> {
            // Movies and specials use their first clip as a trailer, and there is no secondary
            // button when there is no clip.
            val firstTrailer = getFirstClipUseCase.execute(cardCoreModel.toUniversalItem())
                ?.toOldCoreModel()
            firstTrailer?.let { trailer ->
                FeaturedCardAction.SecondaryAction.PlayTrailerAction(
                    buttonText, positionInfo, cardCoreModel, trailer
                )
            }
        }
        EntityType.EVENT -> {
            // Events fetch the same first clip but wrap it as highlights, so only the action type
            // differs from the movie case.
            val highlights = getFirstClipUseCase.execute(cardCoreModel.toUniversalItem())
                ?.toOldCoreModel()
            highlights?.let { trailer ->
                FeaturedCardAction.SecondaryAction.PlayHighlightsAction(
                    buttonText, positionInfo, cardCoreModel, trailer
                )
            }
        }
        // Editorial collections use the primary button to play, so the secondary button opens the
        // collection details instead.
        EntityType.EDITORIAL_COLLECTION -> FeaturedCardAction.SecondaryAction.GoToCollectionDetailsAction(
            buttonText, positionInfo, cardCoreModel
        )
        else -> null
    }

    suspend fun createMoreInfoAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo
    ): FeaturedCardAction.MoreInfoAction? = when (cardCoreModel.entityType) {
        EntityType.MOVIE,
        EntityType.EVENT,
        EntityType.SPECIALS -> FeaturedCardAction.MoreInfoAction.GoToDetailsAction(
            positionInfo, cardCoreModel
        )
        EntityType.CLIP,
        EntityType.EPISODE,
        EntityType.SHOW_VIDEO -> {
            // Each return null leaves the whole function, so a missing parent, a parent without an
            // mgid or an empty lookup all give no more-info action.
            val parent = cardCoreModel.parentEntity ?: return null
            val parentItem = getSingleContentUseCase.execute(parent.mgid ?: return null)
                ?.toOldCoreModel() ?: return null
            FeaturedCardAction.MoreInfoAction.GoToParentDetailsAction(
                positionInfo, cardCoreModel, parentItem
            )
        }
        else -> null
    }

    /**
     * This builder needs no lookup because the caller supplies the watchlist state. It offers the
     * opposite action: ADD when the item is absent and REMOVE when it is present.
     */
    fun createWatchlistAction(
        cardCoreModel: CoreModel,
        positionInfo: PositionInfo,
        presence: WatchlistPresence
    ) = when (presence) {
        is WatchlistPresence.NotAdded -> FeaturedCardAction.FeaturedWatchlistAction(
            positionInfo, cardCoreModel, WatchlistAction.ADD
        )
        is WatchlistPresence.Added -> FeaturedCardAction.FeaturedWatchlistAction(
            positionInfo, cardCoreModel, WatchlistAction.REMOVE
        )
    }
}
