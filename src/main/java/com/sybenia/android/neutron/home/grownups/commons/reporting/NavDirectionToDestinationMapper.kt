/*
 * Maps a home navigation direction to the destination attached to click reports, in two forms: a
 * page-data object for navigation-clicked reports and a page-name string for item-select reports.
 * The two forms cover different directions, and only the string form has a fallback.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityRawName
import com.quadafen.playplex.main.model.parentEntity
import com.quadafen.playplex.main.model.shortTitle
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class NavDirectionToDestinationMapper @Inject constructor(
    private val pageNameBuilder: PageNameBuilder,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val upsellEdenDataPageFactory: UpsellEdenPageDataFactory,
    private val detailsPageNameFactory: DetailsPageNameFactory,
) {
    fun toEdenDestination(navDirection: HomeNavDirection): EdenPageData? {
        // Game screens and any unlisted direction give null. A collection player uses its first
        // item, so an empty collection also gives null.
        return when (navDirection) {
            is HomeNavDirection.VideoPlayerScreen ->
                playerEdenPageDataFactory.create(navDirection.universalItem)
            is HomeNavDirection.CollectionPlayerScreen ->
                navDirection.items.firstOrNull()?.toUniversalItem()?.let {
                    playerEdenPageDataFactory.create(it)
                }
            is HomeNavDirection.DetailsScreen ->
                detailsEdenPageDataFactory.create(navDirection.model.toUniversalItem())
            is HomeNavDirection.UpsellScreen ->
                upsellEdenDataPageFactory.create()
            else -> null
        }
    }

    /**
     * Any direction left without a name, including an empty collection, becomes "no-destination",
     * so this never returns null.
     */
    fun toBentoDestination(navDirection: HomeNavDirection): String {
        return when (navDirection) {
            is HomeNavDirection.CollectionPlayerScreen ->
                navDirection.items.firstOrNull()?.let { createVideoPageName(it) }
            is HomeNavDirection.VideoPlayerScreen ->
                createVideoPageName(navDirection.universalItem.toOldCoreModel())
            is HomeNavDirection.DetailsScreen ->
                createDetailsPageName(navDirection.model)
            // Upsell has no item to name, and it is matched by equality rather than by type.
            HomeNavDirection.UpsellScreen ->
                "upsell-exit-modal"
            is HomeNavDirection.GameScreen ->
                createGamePageName(navDirection.gameModel)
            else -> null
        } ?: UNDEFINED
    }

    /**
     * The parent title may be null for items without a parent entity.
     */
    private fun createVideoPageName(coreModel: CoreModel) =
        pageNameBuilder.buildVideoPageName(
            coreModel.parentEntity?.title,
            coreModel.shortTitle,
            coreModel.entityRawName
        )

    /**
     * A game's parent entity is read without a null check, unlike in the video case.
     */
    private fun createGamePageName(gameModel: Game) =
        pageNameBuilder.buildGamePageName(gameModel.parentEntity.title, gameModel.title)

    private fun createDetailsPageName(coreModel: CoreModel): String =
        detailsPageNameFactory.create(coreModel.toUniversalItem())

    private companion object {
        private const val UNDEFINED = "no-destination"
    }
}
