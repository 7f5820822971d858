/*
 * Converts a remote universal-item API model into the domain UniversalItem, handing each nested
 * part to an injected sub-mapper and copying plain fields across. Both public overloads funnel
 * into one private map, which differs only in where the item type comes from: the envelope
 * supplies it, while a bare item gets null. The optional MetadataAPI is threaded through the whole
 * tree, so every item in an upNext chain receives the same sort order, built from the metadata's
 * pagination settings. Items without metadata get SortOrder.DEFAULT.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.MetadataAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemEnvelopeAPI
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected sub-mappers, so results depend only on the inputs
 * and on those mappers.
 */
class UniversalItemMapper @Inject constructor(
    private val universalDateMapper: UniversalDateMapper,
    private val parentEntityMapper: ParentEntityMapper,
    private val relatedEntityMapper: RelatedEntityMapper,
    private val imageMapper: ImageMapper,
    private val durationMapper: DurationMapper,
    private val closingCreditsTimeDurationMapper: ClosingCreditsTimeDurationMapper,
    private val channelMapper: ChannelMapper,
    private val contentRatingMapper: ContentRatingMapper,
    private val ribbonMapper: RibbonMapper,
    private val linksMapper: LinksMapper,
    private val videoMapper: VideoMapper,
    private val playheadMapper: PlayheadMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper,
    private val sysRefMapper: SysRefMapper,
    private val availabilityInfoMapper: AvailabilityInfoMapper,
    private val currentEpgMapper: CurrentEpgMapper,
    private val itemTypeMapper: ItemTypeMapper,
    private val entityTypeMapper: EntityTypeMapper,
) {

    /**
     * Always returns a non-null item, and it is the only entry point that passes an API item type
     * through to itemTypeMapper.
     */
    fun map(singleUniversalItemEnvelopeAPI: SingleUniversalItemEnvelopeAPI, metadataAPI: MetadataAPI? = null): UniversalItem {
        return map(singleUniversalItemEnvelopeAPI.data.item, singleUniversalItemEnvelopeAPI.data.itemType, metadataAPI)
    }

    /**
     * A null item yields null rather than a default item. A non-null item is mapped with a null
     * item type, so its itemType is whatever itemTypeMapper returns for null.
     */
    fun map(singleUniversalItemAPI: SingleUniversalItemAPI?, metadataAPI: MetadataAPI? = null): UniversalItem? {
        return singleUniversalItemAPI?.let {
            map(it, null, metadataAPI)
        }
    }

    /**
     * Also called recursively for upNext entries, always with a null item type and with the
     * caller's metadata, so nested items inherit the parent's sort order.
     */
    private fun map(itemAPI: SingleUniversalItemAPI, itemTypeAPI: String?, metadataAPI: MetadataAPI? = null): UniversalItem {

        // Computed once before the constructor call because the result is used twice: as the
        // entityType field and as input to linksMapper, so links can depend on the resolved type.
        val entityType = entityTypeMapper.map(
            itemAPI.entityType,
            itemAPI.subType,
            itemAPI.eventType
        )

        // Absence is handled unevenly: a null mgid becomes an empty string and null images become
        // an empty list, but contentRating, videos, upNext, promoResourceLinks and sysRefs stay
        // null when missing. entityTypeRawName keeps the unmapped string beside the mapped
        // entityType. durationMapper serves both duration and timecode. The upNext recursion goes
        // as deep as the API nests items.
        return UniversalItem(
            id = itemAPI.id,
            mgid = itemAPI.mgid ?: "",
            title = itemAPI.title,
            shortTitle = itemAPI.shortTitle,
            subTitle = itemAPI.subTitle,
            headerText = itemAPI.headerText,
            subheaderText = itemAPI.subheaderText,
            shortDescription = itemAPI.shortDescription,
            description = itemAPI.description,
            productionYear = itemAPI.productionYear,
            genres = itemAPI.genres,
            entityType = entityType,
            entityTypeRawName = itemAPI.entityType,
            publishDate = universalDateMapper.map(itemAPI.originalPublishDate),
            airDate = universalDateMapper.map(itemAPI.originalAirDate),
            parentEntity = parentEntityMapper.map(itemAPI.parentEntity),
            relatedEntity = relatedEntityMapper.map(itemAPI.relatedEntity),
            keywords = itemAPI.keywords,
            images = itemAPI.images?.map { imageMapper.map(it) } ?: emptyList(),
            duration = durationMapper.map(itemAPI.duration),
            closingCreditsTime = closingCreditsTimeDurationMapper.map(itemAPI.closingCreditsTime),
            episodeNumber = itemAPI.episodeNumber,
            episodeAiringOrder = itemAPI.episodeAiringOrder,
            seasonNumber = itemAPI.seasonNumber,
            url = itemAPI.url,
            channelId = itemAPI.channelId,
            channelName = itemAPI.channelName,
            channel = channelMapper.map(itemAPI.channel),
            tmsID = itemAPI.tmsID,
            contentRating = itemAPI.contentRating?.map { contentRatingMapper.map(it) },
            pinRequired = itemAPI.pinRequired,
            startDateTime = universalDateMapper.map(itemAPI.startDateTime),
            endDateTime = universalDateMapper.map(itemAPI.endDateTime),
            authRestricted = itemAPI.authRestricted,
            authRequired = itemAPI.authRequired,
            ribbon = ribbonMapper.map(itemAPI.ribbon),
            links = linksMapper.map(itemAPI.links, entityType),
            videos = itemAPI.videos?.map { videoMapper.map(it) },
            upNext = itemAPI.upNext?.map { map(it, itemTypeAPI = null, metadataAPI = metadataAPI) },
            gameUrl = itemAPI.gameUrl,
            assetsUrl = itemAPI.assetsUrl,
            playhead = playheadMapper.map(itemAPI.playhead),
            descriptor = itemAPI.descriptor,
            urlKey = itemAPI.urlKey,
            videoServiceUrl = itemAPI.videoServiceUrl,
            videoDescriptor = itemAPI.videoDescriptor,
            videoOverlayRecUrl = itemAPI.videoOverlayRecUrl,
            upsellEndCardUrl = itemAPI.upsellEndCardUrl,
            timecode = durationMapper.map(itemAPI.timecode),
            promoResourceLinks = itemAPI.promoResourceLinks?.map { promoResourceLinkMapper.map(it) },
            displayType = itemAPI.displayType,
            parameters = parametersMapper.map(itemAPI.parameters),
            predicates = itemAPI.predicates,
            skillGroups = itemAPI.skillGroups,
            onAirSchedulesNowOnUrl = itemAPI.onAirSchedulesNowOnUrl,
            digitalExclusive = itemAPI.digitalExclusive,
            isKidsContent = itemAPI.isKidsContent,
            continueWatchingUrl = itemAPI.continueWatchingUrl,
            sysRefs = itemAPI.sysRefs?.map { sysRefMapper.map(it) },
            hasAudioDescription = itemAPI.hasAudioDescription,
            hasSubtitles = itemAPI.hasSubtitles,
            availableUntil = availabilityInfoMapper.map(itemAPI.availableUntil),
            count = itemAPI.count,
            tuneIn = itemAPI.tuneIn,
            currentEpgItem = currentEpgMapper.map(itemAPI.currentEpgItem),
            containsPlayableContent = itemAPI.containsPlayableContent,
            itemType = itemTypeMapper.map(itemTypeAPI),
            sortOrder = toSortOrder(itemAPI, metadataAPI)
        )
    }

    /**
     * Within this class the item argument is never null, because the private map only passes a
     * non-null item, so in practice the metadata alone decides the branch. For example, with
     * metadata present, pagination.order goes through OrderType.createFromField and
     * pagination.orderBy through OrderField.createFromField. With metadata null, the result is
     * SortOrder.DEFAULT.
     */
    private fun toSortOrder(itemAPI: SingleUniversalItemAPI?, metadataAPI: MetadataAPI?): SortOrder = when {
        itemAPI == null || metadataAPI == null -> SortOrder.DEFAULT
        else -> SortOrder(
            orderType = OrderType.createFromField(metadataAPI.pagination.order),
            orderField = OrderField.createFromField(metadataAPI.pagination.orderBy),
        )
    }
}
