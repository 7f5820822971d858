/*
 * Turns remote universal-item API envelopes into domain models: a list, a single item, a
 * continue-watching item, or a promo that carries its mapped children. Every path ends in the
 * private map, which works out the entity type from the item's entity type, sub type and event
 * type. It then hands the item to the episode, clip, game or promo mapper, or builds a SeriesItem
 * inline for any other type. List mapping first gives each item a 1-based position and attaches
 * the envelope's promo and pagination metadata, which only series items use. Lists drop items that
 * map to CoreModel.EMPTY; single-item paths return EMPTY as is.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemEnvelopeAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

class CompositeItemsMapper @Inject internal constructor(
    private val videoMapper: VideoMapper,
    private val ribbonMapper: RibbonMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipMapper: ClipMapper,
    private val gameMapper: GameMapper,
    private val linksMapper: LinksMapper,
    private val promoMapper: PromoMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper,
    private val creditsTimeMapper: ClosingCreditsTimeMapper,
    private val itemDescriptionMapper: ItemDescriptionMapper,
) {

    /**
     * A null envelope or an empty item list gives an empty list. Otherwise each item is mapped
     * with its position, a parent promo built from the envelope data, and the envelope metadata.
     * Items that map to EMPTY are filtered out, so three items where one has an UNDEFINED type
     * give two models.
     */
    fun map(apiItem: UniversalItemsEnvelopeAPI?): List<CoreModel> {
        val items = apiItem?.data?.items
        if (apiItem == null || items.isNullOrEmpty()) {
            return emptyList()
        } else {
            return addItemsPosition(items)
                .map {
                    map(
                        apiItem = it,
                        parentPromo = promoMapper.mapSingleFromData(apiItem.data),
                        metadataAPI = apiItem.metadata,
                    )
                }
                .filterNot { it == CoreModel.EMPTY }
        }
    }

    /**
     * Maps the envelope's item with position 0 and no parent promo or metadata, so a series item
     * gets SortOrder.DEFAULT. A null envelope or item gives CoreModel.EMPTY.
     */
    fun mapSingle(apiItem: SingleUniversalItemEnvelopeAPI?): CoreModel {
        return map(apiItem?.data?.item)
    }

    /**
     * The continue-watching type comes from the envelope's item type, not from the entity type
     * used to map the item. The item is mapped as in mapSingle and then converted with
     * toUniversalItem, even when mapping gave EMPTY.
     */
    fun mapSingleContinueWatching(apiItem: SingleUniversalItemEnvelopeAPI?): ContinueWatchingItem {
        val type = ContinueWatchingType.fromItemType(apiItem?.data?.itemType)
        val item = map(apiItem?.data?.item).toUniversalItem()
        return ContinueWatchingItem(type, item)
    }

    /**
     * Builds the promo from the envelope data's own fields and fills items by running the whole
     * envelope through the list map, so each child is given a promo built from this data as its
     * parent. entityType is always PROMO, and the API name is kept in entityRawName. A null
     * envelope or null data gives a default Promo().
     */
    fun mapPromotedContent(
        api: UniversalItemsEnvelopeAPI?,
    ): Promo {
        return api?.data?.let {
            Promo(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                title = it.title.orEmpty(),
                urlKey = it.urlKey.orEmpty(),
                headerText = it.headerText.orEmpty(),
                entityType = EntityType.PROMO,
                entityRawName = it.entityType.orEmpty(),
                description = it.description.orEmpty(),
                subheaderText = it.subheaderText.orEmpty(),
                subType = it.subType.orEmpty(),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(it.promoResourceLinks),
                url = it.url.orEmpty(),
                isAuthRestricted = it.authRestricted ?: false,
                items = map(api),
                displayType = it.displayType.orEmpty(),
                parameters = parametersMapper.map(it.parameters),
                subDescription = it.copy.orEmpty(),
                images = ImageMapper.map(it.images),
                digitalExclusive = it.digitalExclusive,
                channelId = it.channelId,
            )
        } ?: Promo()
    }

    /**
     * Works like mapSingle, but for a bare item with no envelope.
     */
    fun mapItem(item: SingleUniversalItemAPI?): CoreModel {
        return map(item)
    }

    /**
     * A null item or an UNDEFINED type gives EMPTY. Episodes, clips (video, show video, music
     * video), games and promos go to their own mappers without position or metadata. Every other
     * type becomes a SeriesItem, the only branch that uses position and metadataAPI.
     */
    private fun map(
        apiItem: SingleUniversalItemAPI?,
        position: Int = 0,
        parentPromo: Promo? = null,
        metadataAPI: MetadataAPI? = null
    ): CoreModel {
        if (apiItem == null) {
            return CoreModel.EMPTY
        }
        val entityType = EntityType.from(
            apiEntityType = apiItem.entityType,
            apiSubType = apiItem.subType,
            eventType = apiItem.eventType
        )
        return when (entityType) {
            EntityType.UNDEFINED -> CoreModel.EMPTY
            EntityType.EPISODE -> toEpisode(apiItem, parentPromo)
            EntityType.VIDEO,
            EntityType.SHOW_VIDEO,
            EntityType.MUSIC_VIDEO -> toClip(apiItem, parentPromo)
            EntityType.GAME -> toGame(apiItem, parentPromo)
            EntityType.PROMO -> toPromo(apiItem, parentPromo)
            else -> toSeriesItem(apiItem, entityType, position, parentPromo, metadataAPI) ?: CoreModel.EMPTY
        }
    }

    /**
     * Unwraps a positioned item. A null wrapper gives EMPTY, and a null inner item also ends as
     * EMPTY in the other map.
     */
    private fun map(
        apiItem: UniversalPositionAwareItemAPI?,
        parentPromo: Promo?,
        metadataAPI: MetadataAPI?,
    ): CoreModel {
        return apiItem?.let { map(apiItem.item, apiItem.position, parentPromo, metadataAPI) }
            ?: CoreModel.EMPTY
    }

    /**
     * Copies the API fields into a SeriesItem, using empty strings or false for missing values
     * where the domain field is non-null. Links and ribbon are mapped with the entity type already
     * resolved. Returns null only when apiItem is null.
     */
    private fun toSeriesItem(
        apiItem: SingleUniversalItemAPI?,
        entityType: EntityType,
        position: Int,
        parentPromo: Promo?,
        metadataAPI: MetadataAPI?,
    ): SeriesItem? {
        return apiItem?.let {
            SeriesItem(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                title = it.title.orEmpty(),
                subTitle = it.subTitle.orEmpty(),
                shortTitle = it.shortTitle.orEmpty(),
                shortDescription = it.shortDescription.orEmpty(),
                description = it.description.orEmpty(),
                duration = mapDurationMillis(it.duration),
                formattedDuration = mapDurationString(it.duration),
                closingCreditsTime = creditsTimeMapper.fromApiModel(it.closingCreditsTime),
                productionYear = it.productionYear.orEmpty(),
                genres = it.genres.orEmpty(),
                contentRating = map(it.contentRating),
                entityType = entityType,
                entityRawName = it.entityType.orEmpty(),
                subType = it.subType.orEmpty(),
                links = linksMapper.map(it.links, entityType),
                images = ImageMapper.map(it.images),
                videos = videoMapper.map(it.videos),
                ribbon = ribbonMapper.map(entityType, it.ribbon),
                sortOrder = toSortOrder(it, metadataAPI),
                isAuthRequired = it.authRequired ?: false,
                playhead = mapPlayhead(it.playhead),
                startDateTime = TimestampMapper.fromUniversalDateAPI(it.startDateTime),
                position = position,
                parentPromo = parentPromo,
                videoServiceUrl = it.videoServiceUrl,
                videoOverlayRecUrl = it.videoOverlayRecUrl,
                upsellEndCardUrl = it.upsellEndCardUrl,
                itemDescription = itemDescriptionMapper.map(it),
                url = it.url,
                digitalExclusive = it.digitalExclusive,
                isKidContent = it.isKidsContent,
                continueWatchingUrl = it.continueWatchingUrl.orEmpty(),
                parentEntity = it.parentEntity.map(),
                channelId = it.channelId,
                hasAudioDescription = it.hasAudioDescription ?: false,
                hasSubtitles = it.hasSubtitles ?: false,
                availableUntil = mapAvailabilityInfo(it.availableUntil),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(it.promoResourceLinks),
                sysRefs = it.sysRefs?.map { SysRefMapper.map(it) },
                itemsCount = it.count,
                tuneIn = it.tuneIn,
                originalAirDate = it.originalAirDate.toDateModel(),
                predicates = PredicatesMapper.map(predicates = it.predicates),
                pinRequired = it.pinRequired ?: false,
                containsPlayableContent = it.containsPlayableContent,
            )
        }
    }

    /**
     * This helper and the three below turn their mapper's NONE result into CoreModel.EMPTY, so
     * callers check a single empty value; an episode mapped to Episode.NONE is therefore dropped
     * from lists.
     */
    private fun toEpisode(apiItem: SingleUniversalItemAPI, parentPromo: Promo?): CoreModel {
        return episodeMapper.mapSingleFromUniversal(apiItem, parentPromo)
            .takeIf { it != Episode.NONE }
            ?: CoreModel.EMPTY
    }

    private fun toClip(apiItem: SingleUniversalItemAPI, parentPromo: Promo?): CoreModel {
        return clipMapper.mapSingleFromUniversal(apiItem, parentPromo)
            .takeIf { it != Clip.NONE }
            ?: CoreModel.EMPTY
    }

    private fun toGame(apiItem: SingleUniversalItemAPI, parentPromo: Promo?): CoreModel {
        return gameMapper.mapSingleFromUniversal(apiItem, parentPromo)
            .takeIf { it != Game.NONE }
            ?: CoreModel.EMPTY
    }

    private fun toPromo(apiItem: SingleUniversalItemAPI, parentPromo: Promo?): CoreModel {
        return promoMapper.mapSingleFromUniversal(apiItem, parentPromo)
            .takeIf { it != Promo.NONE }
            ?: CoreModel.EMPTY
    }

    /**
     * With no metadata, as on every single-item path, the result is SortOrder.DEFAULT. Otherwise
     * the type and field come from the pagination order and orderBy, so all series items in one
     * list share the same sort order.
     */
    private fun toSortOrder(
        apiItem: SingleUniversalItemAPI?,
        metadataAPI: MetadataAPI?
    ): SortOrder {
        if (apiItem == null || metadataAPI == null) {
            return SortOrder.DEFAULT
        }
        val type = OrderType.createFromField(metadataAPI.pagination.order)
        val field = OrderField.createFromField(metadataAPI.pagination.orderBy)
        return SortOrder(type, field)
    }

    // Positions are 1-based.
    private fun addItemsPosition(items: List<SingleUniversalItemAPI>): List<UniversalPositionAwareItemAPI> {
        // For items [a, b, c] the positions are 1, 2, 3; position 0 is left for items mapped
        // outside a list.
        return items.mapIndexed { index, item -> UniversalPositionAwareItemAPI(item, index + 1) }
    }

    /**
     * Pairs an item with its list position; the item is nullable because the private map accepts
     * null.
     */
    class UniversalPositionAwareItemAPI(val item: SingleUniversalItemAPI?, val position: Int)
}
