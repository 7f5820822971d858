/*
 * Converts an old-model Episode into a UniversalItem, copying plain fields and converting each
 * nested old-model value through the to-new extension functions. The entity type is always
 * Episode, whatever the raw entity name says. Up-next episodes are converted recursively by this
 * same function.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.getEntityType

/**
 * Absent closing credits give a not-calculated, zero-millisecond ClosingCreditsTimeDuration, and
 * absent dates give a UniversalDate with null milliseconds, so neither field is ever null.
 */
fun Episode.toUniversalItem(): UniversalItem {
    // The ribbon is converted using the episode's type from getEntityType, while entityType itself
    // is fixed to Episode. episodeNumber comes from itemDescription and is null when that is
    // absent, as are playhead and links.
    return UniversalItem(
        mgid = this.mgid,
        id = this.id,
        title = this.title,
        shortDescription = this.shortDescription,
        images = this.images.map { it.toNewImageDomain() },
        parentEntity = this.parentEntity.toNewParentEntity(),
        authRequired = this.isAuthRequired,
        genres = this.genres,
        contentRating = this.contentRating.toNewContentRating(),
        url = this.url,
        episodeNumber = this.itemDescription?.episodeNumber,
        seasonNumber = this.seasonNumber,
        episodeAiringOrder = this.episodeAiringOrder,
        links = this.links?.toNewLinks(),
        entityTypeRawName = this.entityRawName,
        videoServiceUrl = this.videoServiceUrl,
        publishDate = UniversalDate(this.originalPublishDate?.toMilliSeconds()),
        videoDescriptor = this.videoDescriptor,
        description = this.description,
        closingCreditsTime = ClosingCreditsTimeDuration(
            isCalculated = this.closingCreditsTime?.isCalculated == true,
            milliseconds = this.closingCreditsTime?.closingCreditsTimeMillis ?: 0L
        ),
        duration = Duration(this.duration),
        upsellEndCardUrl = this.upsellEndCardUrl,
        channelId = this.channelId,
        hasAudioDescription = this.hasAudioDescription,
        ribbon = this.ribbon.toNewRibbon(getEntityType()),
        entityType = EntityType.Episode,
        promoResourceLinks = this.promoResourceLinks.map { it.toNewPromoResourceLink() },
        isKidsContent = this.isKidContent,
        playhead = this.playhead?.toNewPlayhead(),
        upNext = this.upNext.map { it.toUniversalItem() },
        videoOverlayRecUrl = this.videoOverlayRecUrl,
        subTitle = this.subTitle,
        airDate = UniversalDate(this.originalAirDate?.toMilliSeconds())
    )
}
