/*
 * Converts remote universal-item API responses into domain Clip objects. The list entry point
 * drops null items and passes each one to mapSingleFromUniversal. That method fills every Clip
 * field from the API object, substitutes defaults for absent values and hands nested parts to the
 * injected mappers and helpers. Up-next items go through the same method recursively, and the
 * current EPG entry is built by toEpg and toDataModel.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.CurrentEpgAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.CurrentEpgTimeAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Season

import javax.inject.Inject

class ClipMapper @Inject constructor(
    private val clipTypeMapper: ClipTypeMapper,
    private val linksMapper: LinksMapper,
    private val creditsTimeMapper: ClosingCreditsTimeMapper,
    private val itemDescriptionMapper: ItemDescriptionMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper
) {

    /**
     * Created here rather than injected, so a single instance belongs to each ClipMapper and is
     * reused for every item it maps.
     */
    private val relatedEntityMapper = RelatedEntityMapper()

    /**
     * Returns an empty list if the envelope, its data or its items are null. Null entries are
     * filtered out, so three items with one null give two Clips.
     */
    fun map(apiObject: UniversalItemsEnvelopeAPI?): List<Clip> =
        apiObject?.data?.items
            ?.filterNotNull()
            ?.map { mapSingleFromUniversal(it) } ?: listOf()

    /**
     * parentPromo is copied into the Clip unchanged. Up-next children are mapped without it, so
     * they always get null.
     */
    fun mapSingleFromUniversal(
        api: SingleUniversalItemAPI?,
        parentPromo: Promo? = null,
    ): Clip {
        // A null input yields the shared Clip.NONE value instead of throwing.
        if (api == null) return Clip.NONE
        // The parsed type is computed once and used both for links mapping and for entityType,
        // while entityRawName keeps the unparsed string.
        val entity = EntityType.from(api.entityType)
        // Missing strings default to empty and missing booleans to false. mgid feeds both mgId and
        // key. hasPropertyItem is true only when the related entity has a non-empty id.
        return Clip(
            shortDescription = api.shortDescription ?: "",
            id = api.id ?: "",
            images = ImageMapper.map(api.images),
            links = linksMapper.map(api.links, entity),
            mgId = api.mgid ?: "",
            isAuthRequired = api.authRequired ?: false,
            title = api.title ?: "",
            shortTitle = api.shortTitle ?: "",
            type = clipTypeMapper.map(api.subType),
            subTitle = api.subTitle ?: "",
            hasPropertyItem = !api.relatedEntity?.id.isNullOrEmpty(),
            relatedEntity = relatedEntityMapper.map(api.relatedEntity),
            parentEntity = api.parentEntity.map(),
            key = api.mgid ?: "",
            contentRating = map(api.contentRating),
            entityType = entity,
            entityRawName = api.entityType ?: "",
            originalAirDate = toDateModel(api.originalAirDate),
            originalPublishDate = toDateModel(api.originalPublishDate),
            duration = mapDurationMillis(api.duration),
            closingCreditsTime = creditsTimeMapper.fromApiModel(api.closingCreditsTime),
            episodeNumber = api.episodeNumber ?: "",
            episodeAiringOrder = api.episodeAiringOrder,
            seasonNumber = api.seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
            genres = api.genres ?: listOf(),
            upNext = api.upNext?.map { mapSingleFromUniversal(it) } ?: emptyList(),
            formattedDuration = mapDurationString(api.duration),
            playhead = mapPlayhead(api.playhead),
            parentPromo = parentPromo,
            videoServiceUrl = api.videoServiceUrl,
            videoDescriptor = api.videoDescriptor,
            videoOverlayRecUrl = api.videoOverlayRecUrl,
            upsellEndCardUrl = api.upsellEndCardUrl,
            itemDescription = itemDescriptionMapper.map(api),
            onAirSchedulesNowOnUrl = api.onAirSchedulesNowOnUrl,
            digitalExclusive = api.digitalExclusive,
            isKidContent = api.isKidsContent,
            sysRefs = api.sysRefs?.map { SysRefMapper.map(it) },
            channelId = api.channelId,
            hasAudioDescription = api.hasAudioDescription ?: false,
            hasSubtitles = api.hasSubtitles ?: false,
            availableUntil = mapAvailabilityInfo(api.availableUntil),
            promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks),
            currentEpg = toEpg(api.currentEpgItem)
        )
    }

    private fun toEpg(currentEpgApi: CurrentEpgAPI?): CurrentEpg? {
        // Returns null when the API sends no current EPG item.
        return currentEpgApi?.let {
            CurrentEpg(
                start = toDataModel(it.start),
                end = toDataModel(it.end),
                title = it.title,
                images = ImageMapper.map(it.images)
            )
        }
    }

    /**
     * A missing time object or timestamp is passed on as 0L rather than null.
     */
    private fun toDataModel(currentEpgTime: CurrentEpgTimeAPI?): DateModel =
        DateModel.fromMilliSecondsTimestamp(currentEpgTime?.timestamp ?: 0L)
}
