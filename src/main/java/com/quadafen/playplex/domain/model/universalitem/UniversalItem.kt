/*
 * Carries every field a universal-feed item can have in one parcelable data class. Items nest:
 * upNext, parentPromo and editorialItemsPromo hold further UniversalItems, and as a data class its
 * equals and hashCode compare all fields, nested items included. CoreModelExtensions builds
 * instances from core models and leaves fields with no source at these defaults. Some data can
 * appear in two forms, such as entityType beside entityTypeRawName, or channelId and channelName
 * beside channel, and nothing here keeps them in step. The derived isEvent and hasSeasons read
 * entityType and links on each call instead of storing a value.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import com.quadafen.playplex.domain.model.SortOrder
import kotlinx.parcelize.Parcelize

/**
 * One item of the universal feed, as UniversalItemMapper builds it. Only mgid, images and
 * sortOrder are never null; an item taken from a feed carries that feed as parentPromo.
 */
@Parcelize
data class UniversalItem(
    val id: String? = null,
    val mgid: String = "",
    val title: String? = null,
    val shortTitle: String? = null,
    val subTitle: String? = null,
    val headerText: String? = null,
    val subheaderText: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val productionYear: String? = null,
    val genres: List<String>? = null,
    val entityType: EntityType? = null,
    val entityTypeRawName: String? = null,
    val publishDate: UniversalDate? = null,
    val airDate: UniversalDate? = null,
    val parentEntity: ParentEntity? = null,
    val relatedEntity: RelatedEntity? = null,
    val keywords: String? = null,
    val images: List<Image> = emptyList(),
    val duration: Duration? = null,
    val closingCreditsTime: ClosingCreditsTimeDuration? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val seasonNumber: Int? = null,
    val url: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val channel: Channel? = null,
    val tmsID: String? = null,
    val contentRating: List<ContentRating>? = null,
    val pinRequired: Boolean? = null,
    val startDateTime: UniversalDate? = null,
    val endDateTime: UniversalDate? = null,
    val authRestricted: Boolean? = null,
    val authRequired: Boolean? = null,
    val ribbon: Ribbon? = null,
    val links: Links? = null,
    val videos: List<Video>? = null,
    val upNext: List<UniversalItem>? = null,
    val gameUrl: String? = null,
    val assetsUrl: String? = null,
    val playhead: Playhead? = null,
    val descriptor: String? = null,
    val urlKey: String? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val timecode: Duration? = null,
    val promoResourceLinks: List<PromoResourceLink?>? = null,
    val displayType: String? = null,
    val parameters: Parameters? = null,
    val predicates: List<String>? = null,
    val skillGroups: List<String>? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    val digitalExclusive: Boolean? = null,
    val isKidsContent: Boolean? = null,
    val continueWatchingUrl: String? = null,
    val sysRefs: List<SysRef>? = null,
    val hasAudioDescription: Boolean? = null,
    val hasSubtitles: Boolean? = null,
    val availableUntil: AvailabilityInfo? = null,
    val count: Int? = null,
    val tuneIn: String? = null,
    val currentEpgItem: CurrentEpg? = null,
    val containsPlayableContent: Boolean? = null,
    val itemType: ItemType? = null,
    val parentPromo: UniversalItem? = null,
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    val copy: String? = null,
    val editorialItemsPromo: UniversalItem? = null
) : Parcelable {

    // True for Main, Broadcast and OneOffSpecial alike, since it tests the sealed Event group; a
    // null entityType gives false.
    val isEvent: Boolean
        get() = entityType is EntityType.Event

    // A series with a non-empty season link, as SeriesItem.hasSeasons.
    val hasSeasons: Boolean
        get() = entityType == EntityType.Series && !links?.season.isNullOrEmpty()

    companion object {
        // EMPTY has an empty mgid, no images and SortOrder.DEFAULT; CoreModel.toUniversalItem
        // returns it for core models it has no branch for.
        val EMPTY = UniversalItem()
    }
}
