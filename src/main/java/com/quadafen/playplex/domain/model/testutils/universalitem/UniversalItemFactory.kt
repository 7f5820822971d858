/*
 * Builds `UniversalItem` test fixtures from one fixed set of sample values, which this object
 * holds as properties. The properties are built once, in declaration order, when the object is
 * first accessed. `create` passes every one of them into a fully populated item. The
 * `createUniversalItem…` helpers each fix one `EntityType` and pass only a few fields, so every
 * other field takes `UniversalItem`'s constructor default. All items built here share the same
 * nested instances, such as lists, images, dates and links, because each call passes the same
 * property references rather than building new ones.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.AvailabilityInfo
import com.quadafen.playplex.domain.model.universalitem.Channel
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.CurrentEpg
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ItemType
import com.quadafen.playplex.domain.model.universalitem.Links
import com.quadafen.playplex.domain.model.universalitem.Parameters
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.Playhead
import com.quadafen.playplex.domain.model.universalitem.PromoResourceLink
import com.quadafen.playplex.domain.model.universalitem.RelatedEntity
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.SysRef
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.Video
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType

/**
 * Properties below are plain `val`s, so their values stay fixed while tests run; any test that
 * needs a different value must pass it as an argument to a helper, not reassign it here.
 */
object UniversalItemFactory {

    val id: String = "testUniversalItemId"

    val mgid: String = "testUniversalItemMgid"

    val title: String = "testUniversalItemTitle"

    val shortTitle: String = "testUniversalItemShortTitle"

    val subTitle: String = "testUniversalItemSubtitle"

    val headerText: String = "testUniversalItemHeaderText"

    val subheaderText: String = "testUniversalItemSubheaderText"

    /**
     * `create` passes this value as `shortDescription`, not as `description`; `fullDescription`
     * below is the value that goes into `description`.
     */
    val description: String = "testUniversalItemDescription"

    val fullDescription: String = "testUniversalItemFullDescription"

    val productionYear: String = "testUniversalItemProductionYear"

    val genres: List<String> = listOf("testUniversalItemGenre1", "testUniversalItemGenre2")

    /**
     * `create` pairs this typed value with `entityTypeRawName` below, so a `create` item carries
     * the `Movie` type both as an object and as a raw string.
     */
    val entityType: EntityType.Movie = EntityType.Movie

    val entityTypeRawName: String = "movie"

    val eventType: String = "testUniversalItemEventType"

    /**
     * Each date below comes from its own `UniversalDateFactory.create()` call, made once at object
     * initialization.
     */
    val publishDate: UniversalDate = UniversalDateFactory.create()

    val airDate: UniversalDate = UniversalDateFactory.create()

    val parentEntity: ParentEntity = ParentEntityFactory.create()

    val relatedEntity: RelatedEntity = RelatedEntityFactory.create()

    val keywords: String = "testUniversalItemKeywords"

    /**
     * The list holds two results of separate `ImageFactory.create()` calls; the same pattern of
     * two entries is used for content ratings, videos, promo links and sys refs.
     */
    val images: List<Image> = listOf(ImageFactory.create(), ImageFactory.create())

    val duration: Duration = DurationFactory.create()

    val closingCreditsTime: ClosingCreditsTimeDuration = ClosingCreditsTimeDurationFactory.create()

    val episodeNumber: String = "testUniversalItemEpisodeNumber"

    /**
     * Kept as an `Int`, while `episodeNumber` above is a `String`; `createUniversalItemEpisode`
     * takes both with these defaults.
     */
    val episodeAiringOrder: Int = 3

    val seasonNumber: Int = 5

    val url: String = "testUniversalItemUrl"

    val channelId: String = "testUniversalItemChannelId"

    val channelName: String = "testUniversalItemChannelName"

    val channel: Channel = ChannelFactory.create()

    val tmsID: String = "testUniversalItemTmsId"

    val contentRating: List<ContentRating> = listOf(ContentRatingFactory.create(), ContentRatingFactory.create())

    val pinRequired: Boolean = true

    val startDateTime: UniversalDate = UniversalDateFactory.create()

    val endDateTime: UniversalDate = UniversalDateFactory.create()

    val authRestricted: Boolean = true

    val authRequired: Boolean = true

    val ribbon: Ribbon = RibbonFactory.create()

    val links: Links = LinksFactory.create()

    val videos: List<Video> = listOf(VideoFactory.create(), VideoFactory.create())

    /**
     * Ascending by episode number. This is reused by `upNext`, by `create` and as the default of
     * `createUniversalItemSeries`. It must stay declared above `upNext`, because object properties
     * are initialized top to bottom and `upNext` reads it while being built.
     */
    val sortOrder: SortOrder = SortOrder(OrderType.ASCENDING, OrderField.EPISODE_NUMBER)

    /**
     * A single minimal item with `EntityType.Undefined`, whose other fields fall back to
     * constructor defaults. It is the default up-next list for `create`, `createUniversalItemClip`
     * and `createUniversalItemEpisode`.
     */
    val upNext: List<UniversalItem> = listOf(UniversalItem(
        id = "upNext",
        mgid = "",
        entityType = EntityType.Undefined,
        sortOrder = sortOrder
    ))

    val gameUrl: String = "testUniversalItemGameUrl"

    val assetsUrl: String = "testUniversalItemAssetsUrl"

    val playhead: Playhead = PlayheadFactory.create()

    val descriptor: String = "testUniversalItemDescriptor"

    val urlKey: String = "testUniversalItemUrlKey"

    val videoServiceUrl: String = "testUniversalItemVideoServiceUrl"

    val videoDescriptor: String = "testUniversalItemVideoDescriptor"

    val videoOverlayRecUrl: String = "testUniversalItemVideoOverlayRecUrl"

    val upsellEndCardUrl: String = "testUniversalItemUpsellEndCardUrl"

    /**
     * Built by its own `DurationFactory.create()` call, separate from `duration` above, so the two
     * are distinct instances.
     */
    val timecode: Duration = DurationFactory.create()

    val promoResourceLinks: List<PromoResourceLink> = listOf(
        PromoResourceLinkFactory.create(),
        PromoResourceLinkFactory.create()
    )

    val displayType: String = "testUniversalItemDisplayType"

    val parameters: Parameters = ParametersFactory.create()

    val predicates: List<String> = listOf("testUniversalItemPredicate1", "testUniversalItemPredicate2")

    val skillGroups: List<String> = listOf("testUniversalItemSkillGroup1", "testUniversalItemSkillGroup2")

    val onAirSchedulesNowOnUrl: String = "testUniversalItemOnAirSchedulesNowOnUrl"

    val digitalExclusive: Boolean = true

    val isKidsContent: Boolean = true

    val continueWatchingUrl: String = "testUniversalItemContinueWatchingUrl"

    val sysRefs: List<SysRef> = listOf(SysRefFactory.create(), SysRefFactory.create())

    val hasAudioDescription: Boolean = true

    val hasSubtitles: Boolean = true

    val availableUntil: AvailabilityInfo = AvailabilityInfoFactory.create()

    /**
     * `create` passes this into the item's `count` field as is.
     */
    val count: Int = 10

    val tuneIn: String = "testUniversalItemTuneIn"

    val currentEpgItem: CurrentEpg = CurrentEpgFactory.create()

    val containsPlayableContent: Boolean = true

    /**
     * Default item type for `create`; it is the one value that callers of `create` can replace,
     * including with `null`.
     */
    val itemType: ItemType.StartWatching = ItemType.StartWatching

    /**
     * Returns a new `UniversalItem` with every field shown below taken from this object's
     * properties. Only `itemType` and `parentPromo` vary per call. Passing `null` for `itemType`
     * gives an item with no type, and `parentPromo` is `null` unless given. Repeated calls with
     * the same arguments produce items built from the same values and sharing the same nested
     * instances.
     */
    fun create(
        itemType: ItemType? = this.itemType,
        parentPromo: UniversalItem? = null
    ): UniversalItem {
        // Every argument is named, so adding a field to `UniversalItem` with no default would
        // break this call until a matching property is added above.
        return UniversalItem(
            id = id,
            mgid = mgid,
            title = title,
            shortTitle = shortTitle,
            subTitle = subTitle,
            headerText = headerText,
            subheaderText = subheaderText,
            shortDescription = description,
            description = fullDescription,
            productionYear = productionYear,
            genres = genres,
            entityType = entityType,
            entityTypeRawName = entityTypeRawName,
            publishDate = publishDate,
            airDate = airDate,
            parentEntity = parentEntity,
            relatedEntity = relatedEntity,
            keywords = keywords,
            images = images,
            duration = duration,
            closingCreditsTime = closingCreditsTime,
            episodeNumber = episodeNumber,
            episodeAiringOrder = episodeAiringOrder,
            seasonNumber = seasonNumber,
            url = url,
            channelId = channelId,
            channelName = channelName,
            channel = channel,
            tmsID = tmsID,
            contentRating = contentRating,
            pinRequired = pinRequired,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            authRestricted = authRestricted,
            authRequired = authRequired,
            ribbon = ribbon,
            links = links,
            videos = videos,
            upNext = upNext,
            gameUrl = gameUrl,
            assetsUrl = assetsUrl,
            playhead = playhead,
            descriptor = descriptor,
            urlKey = urlKey,
            videoServiceUrl = videoServiceUrl,
            videoDescriptor = videoDescriptor,
            videoOverlayRecUrl = videoOverlayRecUrl,
            upsellEndCardUrl = upsellEndCardUrl,
            timecode = timecode,
            promoResourceLinks = promoResourceLinks,
            displayType = displayType,
            parameters = parameters,
            predicates = predicates,
            skillGroups = skillGroups,
            onAirSchedulesNowOnUrl = onAirSchedulesNowOnUrl,
            digitalExclusive = digitalExclusive,
            isKidsContent = isKidsContent,
            continueWatchingUrl = continueWatchingUrl,
            sysRefs = sysRefs,
            hasAudioDescription = hasAudioDescription,
            hasSubtitles = hasSubtitles,
            availableUntil = availableUntil,
            count = count,
            tuneIn = tuneIn,
            currentEpgItem = currentEpgItem,
            containsPlayableContent = containsPlayableContent,
            itemType = itemType,
            parentPromo = parentPromo,
            sortOrder = sortOrder
        )
    }

    /**
     * Movie item with `parentEntity` always set. `mgid` and `containsPlayableContent` can be
     * overridden, so a test can build a movie that has no playable content by passing `false`.
     */
    fun createUniversalItemMovie(
        mgid: String = this.mgid,
        containsPlayableContent: Boolean = this.containsPlayableContent
    ) = UniversalItem(
        mgid = mgid,
        entityType = EntityType.Movie,
        parentEntity = parentEntity,
        containsPlayableContent = containsPlayableContent
    )

    /**
     * Live show-video item. Titles and `parentEntity` can be overridden, but `mgid` is always this
     * object's value, since it is not a parameter here.
     */
    fun createUniversalItemLiveClip(
        title: String = this.title,
        subTitle: String = this.subTitle,
        shortTitle: String = this.shortTitle,
        parentEntity: ParentEntity = UniversalItemFactory.parentEntity
    ) = UniversalItem(
        mgid = mgid,
        title = title,
        shortTitle = shortTitle,
        subTitle = subTitle,
        entityType = EntityType.ShowVideo.Live,
        parentEntity = parentEntity
    )

    /**
     * Clip item whose `mgid` and `upNext` list can be replaced, for example with `emptyList()`, to
     * test behaviour when nothing follows the clip.
     */
    fun createUniversalItemClip(
        title: String = this.title,
        subTitle: String = this.subTitle,
        shortTitle: String = this.shortTitle,
        parentEntity: ParentEntity = UniversalItemFactory.parentEntity,
        mgid: String = this.mgid,
        upNext: List<UniversalItem> = this.upNext
    ) = UniversalItem(
        mgid = mgid,
        title = title,
        shortTitle = shortTitle,
        subTitle = subTitle,
        entityType = EntityType.ShowVideo.Clip,
        parentEntity = parentEntity,
        upNext = upNext
    )

    /**
     * Episode item and the only helper that accepts an `id`. Its episode number, airing order and
     * season default to `testUniversalItemEpisodeNumber`, `3` and `5`. They can be overridden one
     * at a time to build several episodes of one series that sort differently.
     */
    fun createUniversalItemEpisode(
        title: String = this.title,
        subTitle: String = this.subTitle,
        shortTitle: String = this.shortTitle,
        parentEntity: ParentEntity = UniversalItemFactory.parentEntity,
        mgid: String = this.mgid,
        episodeAiringOrder: Int = this.episodeAiringOrder,
        episodeNumber: String = this.episodeNumber,
        seasonNumber: Int = this.seasonNumber,
        upNext: List<UniversalItem> = this.upNext,
        id: String = this.id
    ) = UniversalItem(
        id = id,
        mgid = mgid,
        title = title,
        shortTitle = shortTitle,
        subTitle = subTitle,
        entityType = EntityType.Episode,
        parentEntity = parentEntity,
        episodeNumber = episodeNumber,
        episodeAiringOrder = episodeAiringOrder,
        seasonNumber = seasonNumber,
        upNext = upNext
    )

    /**
     * Series item whose links, kids flag, `sortOrder` and `parentPromo` can be set per call.
     * `parentPromo` defaults to `null`, as in `create`, so a promo parent exists only when a test
     * passes one.
     */
    fun createUniversalItemSeries(
        title: String = this.title,
        subTitle: String = this.subTitle,
        shortTitle: String = this.shortTitle,
        parentEntity: ParentEntity = UniversalItemFactory.parentEntity,
        isKidsContent: Boolean = this.isKidsContent,
        links: Links = this.links,
        mgid: String = this.mgid,
        sortOrder: SortOrder = this.sortOrder,
        parentPromo: UniversalItem? = null
    ) = UniversalItem(
        mgid = mgid,
        title = title,
        shortTitle = shortTitle,
        subTitle = subTitle,
        entityType = EntityType.Series,
        parentEntity = parentEntity,
        links = links,
        isKidsContent = isKidsContent,
        parentPromo = parentPromo,
        sortOrder = sortOrder
    )

    /**
     * Game item carrying only this object's `mgid` and `EntityType.Game`; every other field,
     * including `gameUrl`, keeps the constructor default rather than the sample value above.
     */
    fun createUniversalItemGame() = UniversalItem(
        mgid = mgid,
        entityType = EntityType.Game
    )
}
