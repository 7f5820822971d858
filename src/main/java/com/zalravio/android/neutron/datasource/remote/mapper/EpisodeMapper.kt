/*
 * Converts a universal feed item into the domain Episode. mapSingle unwraps an episode envelope
 * and hands its item to mapSingleFromUniversal. That method works out the entity type once and
 * passes it to the links and ribbon mappers, and leaves credits timing, descriptions and promo
 * links to the injected mappers. It uses the shared file-level helpers for dates, durations,
 * playhead, rating and availability. Up-next items go through the same method, so each nested item
 * becomes a full Episode.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.EpisodeEnvelopeAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Season
import javax.inject.Inject

class EpisodeMapper @Inject constructor(
    private val linksMapper: LinksMapper,
    private val ribbonMapper: RibbonMapper,
    private val creditsTimeMapper: ClosingCreditsTimeMapper,
    private val itemDescriptionMapper: ItemDescriptionMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper
) {

    /**
     * A null envelope, data block or item reaches mapSingleFromUniversal as null and so gives
     * Episode.NONE.
     */
    fun mapSingle(envelope: EpisodeEnvelopeAPI?): Episode = mapSingleFromUniversal(envelope?.data?.item)

    /**
     * A missing item gives Episode.NONE.
     */
    fun mapSingleFromUniversal(api: SingleUniversalItemAPI?, parentPromo: Promo? = null): Episode {
        if (api == null) return Episode.NONE
        // The type comes from entityType, subType and eventType together, and links and ribbon
        // depend on it. For example, a MOVIE type makes the links use the trailer as short form
        // and the movie as long form, and a type other than SERIES or EVENT gets a NONE ribbon.
        val entityType = EntityType.from(api.entityType, api.subType, api.eventType)
        // Missing strings become empty, missing flags false and a missing season number
        // Season.SEASON_UNKNOWN_NUMBER. The duration is read twice, as milliseconds (0 when
        // absent) and as display text. Up-next entries are mapped without the parent promo, so
        // nested episodes get parentPromo null.
        return Episode(
            contentRating = map(api.contentRating),
            pinRequired = api.pinRequired ?: false,
            shortDescription = api.shortDescription.orEmpty(),
            description = api.description.orEmpty(),
            duration = mapDurationMillis(api.duration),
            closingCreditsTime = creditsTimeMapper.fromApiModel(api.closingCreditsTime),
            entityRawName = api.entityType.orEmpty(),
            genres = api.genres.orEmpty(),
            episodeAiringOrder = api.episodeAiringOrder,
            episodeNumber = api.episodeNumber.orEmpty(),
            id = api.id.orEmpty(),
            images = ImageMapper.map(api.images),
            links = linksMapper.map(api.links, entityType),
            isAuthRequired = api.authRequired ?: false,
            originalAirDate = toDateModel(api.originalAirDate),
            originalPublishDate = toDateModel(api.originalPublishDate),
            seasonNumber = api.seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
            subTitle = api.subTitle.orEmpty(),
            title = api.title.orEmpty(),
            shortTitle = api.shortTitle.orEmpty(),
            mgid = api.mgid.orEmpty(),
            ribbon = ribbonMapper.map(entityType, api.ribbon),
            parentEntity = api.parentEntity.map(),
            upNext = api.upNext?.map { mapSingleFromUniversal(it) } ?: emptyList(),
            formattedDuration = mapDurationString(api.duration),
            playhead = mapPlayhead(api.playhead),
            descriptor = api.descriptor,
            videoServiceUrl = api.videoServiceUrl,
            videoDescriptor = api.videoDescriptor,
            videoOverlayRecUrl = api.videoOverlayRecUrl,
            upsellEndCardUrl = api.upsellEndCardUrl,
            url = api.url,
            itemDescription = itemDescriptionMapper.map(api),
            parentPromo = parentPromo,
            digitalExclusive = api.digitalExclusive,
            isKidContent = api.isKidsContent,
            sysRefs = api.sysRefs?.map { SysRefMapper.map(it) },
            channelId = api.channelId,
            hasAudioDescription = api.hasAudioDescription ?: false,
            hasSubtitles = api.hasSubtitles ?: false,
            availableUntil = mapAvailabilityInfo(api.availableUntil),
            promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks)
        )
    }
}
