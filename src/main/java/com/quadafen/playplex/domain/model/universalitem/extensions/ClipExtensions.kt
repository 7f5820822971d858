/*
 * Converts an old-model Clip into a UniversalItem by copying its plain fields and turning each
 * nested old-model value into its universal counterpart through the to-new extension functions.
 * The result is built in one constructor call, with no state shared between calls.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * A clip whose type is LIVE always becomes a live show video, whatever its own entity type says;
 * any other clip has its entity type converted.
 */
fun Clip.toUniversalItem(): UniversalItem {
   // Absent publish and air dates still give a UniversalDate holding null milliseconds, so those
   // fields are never null. Links and the current EPG item stay null when absent, and each up-next
   // clip is converted by this same function recursively.
   return UniversalItem(
      id = this.id,
      mgid = this.mgId,
      title = this.title,
      shortTitle = this.shortTitle,
      subTitle = this.subTitle,
      shortDescription = this.shortDescription,
      images = this.images.map { it.toNewImageDomain() },
      genres = this.genres,
      entityType = if (this.type == ClipType.LIVE) EntityType.ShowVideo.Live else this.entityType.toNewEntityType(),
      entityTypeRawName = this.entityRawName,
      publishDate = UniversalDate(this.originalPublishDate?.toMilliSeconds()),
      airDate = UniversalDate(this.originalAirDate?.toMilliSeconds()),
      parentEntity = this.parentEntity.toNewParentEntity(),
      duration = Duration(this.duration),
      episodeAiringOrder = this.episodeAiringOrder,
      seasonNumber = this.seasonNumber,
      authRequired = this.isAuthRequired,
      links = this.links?.toNewLinks(),
      upNext = upNext.map { it.toUniversalItem() },
      videoServiceUrl = this.videoServiceUrl,
      videoDescriptor = this.videoDescriptor,
      videoOverlayRecUrl = this.videoOverlayRecUrl,
      contentRating = this.contentRating.toNewContentRating(),
      hasAudioDescription = this.hasAudioDescription,
      onAirSchedulesNowOnUrl = this.onAirSchedulesNowOnUrl,
      isKidsContent = this.isKidContent,
      currentEpgItem = this.currentEpg?.toNewCurrentEpg(),
      upsellEndCardUrl = this.upsellEndCardUrl,
      promoResourceLinks = this.promoResourceLinks.map { it.toNewPromoResourceLink() }
   )
}
