/*
 * Holds one item whose kind is set by entityType, implements the app's item interfaces, and can be
 * passed between Android components as a Parcelable. Every property has a default, so SeriesItem()
 * builds the blank EMPTY instance and callers set only the fields they have. The link getters read
 * URLs from the optional links object. The has/is properties turn those URLs and entityType into
 * flags, and a null or empty URL counts as absent. writeToParcel and CREATOR.createFromParcel form
 * one hand-written format whose field order and presence flags must match exactly on both sides.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two items with
 * the same field values are equal even when they are different instances.
 */
data class SeriesItem(
    val shortDescription: String = "",
    override val description: String = "",
    override val duration: Long = 0L,
    override val originalPublishDate: DateModel? = null,
    override val originalAirDate: DateModel? = null,
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val productionYear: String = "",
    override val genres: List<String> = emptyList(),
    override val contentRating: ContentRating = ContentRating.NONE,
    override val id: String = "",
    val mgid: String = "",
    val entityType: EntityType = EntityType.UNDEFINED,
    override val entityRawName: String = "",
    override val images: List<Image> = emptyList(),
    override val links: Links? = null,
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    override val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    override val title: String = "",
    val subTitle: String = "",
    val videos: List<Video> = emptyList(),
    val position: Int = 0,
    override val isAuthRequired: Boolean = false,
    override val playhead: Playhead? = null,
    val startDateTime: Timestamp? = null,
    val videoServiceUrl: String? = null,
    val parentEntity: ParentEntity = ParentEntity.NONE,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val url: String? = null,
    val itemDescription: ItemDescription? = null,
    override val formattedDuration: String = "",
    val subType: String = "",
    val parentPromo: Promo? = null,
    val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val continueWatchingUrl: String? = null,
    val shortTitle: String = "",
    val channelId: String? = null,
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val sysRefs: List<SysRef>? = null,
    val itemsCount: Int? = null,
    val tuneIn: String? = null,
    override val predicates: Predicates = Predicates(),
    override val pinRequired: Boolean = false,
    val containsPlayableContent: Boolean? = null
) : Parcelable, CoreModel, DetailsMetadata, ItemWithRibbon, ItemWithDuration, ItemWithImages, ItemWithPlayhead,
    ItemWithTitle, ItemWithTertiaryData, ItemWithPromoResources, ItemWithPredicates, ItemWithPin,
    ItemWithFullDescription, ItemWithEntityRawName, AuthItem, ItemWithAirDate {

    // Each link getter returns null both when links itself is null and when that one field of
    // Links is null, so callers cannot tell the two cases apart.
    fun getShortContentLinkUrl(): String? {
        return links?.shortForm
    }

    fun getLongContentLinkUrl(): String? {
        return links?.longForm
    }

    fun getRelatedContentLinkURL(): String? {
        return links?.similarContent
    }

    fun getSeasonContentLinkUrl(): String? {
        return links?.season
    }

    fun getCollectionContentLinkUrl(): String? {
        return links?.collection
    }

    // True only for a non-null, non-empty URL: links null, shortForm null and shortForm empty all
    // give false.
    val hasShortContent: Boolean
        get() = !getShortContentLinkUrl().isNullOrEmpty()

    val hasLongContent: Boolean
        get() = !getLongContentLinkUrl().isNullOrEmpty()

    val hasRelatedContent: Boolean
        get() = !getRelatedContentLinkURL().isNullOrEmpty()

    // Looks only at the season link; entityType is ignored here and is added by hasSeasons.
    fun isSeasonPresent(): Boolean {
        return !getSeasonContentLinkUrl().isNullOrEmpty()
    }

    val hasCollection: Boolean
        get() = !getCollectionContentLinkUrl().isNullOrEmpty()

    // Needs both checks: a MOVIE item with a season link gives false, and a SERIES item without
    // one also gives false.
    val hasSeasons: Boolean
        get() = isSeries && isSeasonPresent()

    // True when either the short-form or the long-form link is usable; related, season and
    // collection links do not count.
    val hasContent: Boolean
        get() = hasShortContent || hasLongContent

    val isSeries: Boolean
        get() = entityType == EntityType.SERIES

    val isEditorial: Boolean
        get() = entityType == EntityType.EDITORIAL_COLLECTION

    val isContentCollection: Boolean
        get() = entityType == EntityType.CONTENT_COLLECTION

    val isMovie: Boolean
        get() = entityType == EntityType.MOVIE

    // SPECIALS counts as an event here, so a SPECIALS item is true for both isEvent and
    // isSpecials.
    val isEvent: Boolean
        get() = entityType == EntityType.EVENT || entityType == EntityType.SPECIALS

    val isSpecials: Boolean
        get() = entityType == EntityType.SPECIALS

    // Hands this item to the callback and returns whatever the callback returns, so the result
    // type R is chosen by the caller.
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R {
        return resultCallback.getResult(this)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads fields in exactly this order. Adding, removing or moving a write
        // without the matching read shifts every later read onto the wrong bytes.
        parcel.writeString(shortDescription)
        parcel.writeString(description)
        parcel.writeLong(duration)
        // writeParcelable records the class along with the contents and handles null by itself, so
        // no presence flag is written; the reader must use readParcelable with a class loader.
        parcel.writeParcelable(originalPublishDate, flags)
        parcel.writeParcelable(originalAirDate, flags)
        // Here the object is written inline with no class name, so the reader calls
        // ClosingCreditsTime.CREATOR directly after checking the flag.
        if (closingCreditsTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closingCreditsTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(productionYear)
        parcel.writeStringList(genres)
        contentRating.writeToParcel(parcel, flags)
        parcel.writeString(this.id)
        parcel.writeString(mgid)
        // The enum is stored by its constant name. On reading, valueOf throws
        // IllegalArgumentException for a name that matches no constant, so renaming a constant
        // changes what is written and read.
        parcel.writeString(entityType.name)
        parcel.writeString(entityRawName)
        // Lists are written as a count followed by each element inline. Two images give 2, then
        // image 0, then image 1; an empty list gives just 0.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links!!.writeToParcel(parcel, flags)
        }
        sortOrder.writeToParcel(parcel, flags)
        // Ribbon uses writeParcelable, and the reader asserts the result is non-null because the
        // property is non-nullable.
        parcel.writeParcelable(ribbon, flags)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(parcel, flags)
        }
        parcel.writeInt(position)
        // Booleans are stored as ints 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isAuthRequired) 1 else 0)
        if (playhead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playhead!!.writeToParcel(parcel, flags)
        }
        if (startDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startDateTime.writeToParcel(parcel, flags)
        }
        // Nullable strings go through writeString, which encodes null itself, so readString can
        // return null here without a presence flag.
        parcel.writeString(videoServiceUrl)
        parentEntity.writeToParcel(parcel, flags)
        parcel.writeString(videoOverlayRecUrl)
        parcel.writeString(upsellEndCardUrl)
        parcel.writeString(url)
        if (itemDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemDescription.writeToParcel(parcel, flags)
        }
        parcel.writeString(formattedDuration)
        parcel.writeString(subType)
        if (parentPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentPromo!!.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (digitalExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (digitalExclusive) 1 else 0)
        }
        if (isKidContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isKidContent) 1 else 0)
        }
        parcel.writeString(continueWatchingUrl)
        parcel.writeString(shortTitle)
        parcel.writeString(channelId)
        parcel.writeInt(if (hasAudioDescription) 1 else 0)
        parcel.writeInt(if (hasSubtitles) 1 else 0)
        if (availableUntil == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availableUntil!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(promoResourceLinks.size)
        for (promoResourceLink in promoResourceLinks) {
            promoResourceLink.writeToParcel(parcel, flags)
        }
        // Null and empty stay distinct: null writes 0, an empty list writes 1 then 0, and three
        // refs write 1, 3, then three elements.
        if (sysRefs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sysRefs!!.size)
            for (sysRef in sysRefs) {
                sysRef.writeToParcel(parcel, flags)
            }
        }
        // The flag keeps a null count apart from a count of zero: null writes 0, and zero writes 1
        // then 0.
        if (itemsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsCount)
        }
        parcel.writeString(tuneIn)
        // Predicates is non-nullable, so it is written inline with no flag and always read back
        // through its CREATOR.
        predicates.writeToParcel(parcel, flags)
        parcel.writeInt(if (pinRequired) 1 else 0)
        if (containsPlayableContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (containsPlayableContent) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesItem> = object : Parcelable.Creator<SeriesItem> {
            // Reads must mirror writeToParcel step by step. Non-null String fields use !!, so a
            // parcel whose field order or content is off fails with NullPointerException instead
            // of building a bad item.
            override fun createFromParcel(parcel: Parcel): SeriesItem {
                return SeriesItem(
                    shortDescription = parcel.readString()!!,
                    description = parcel.readString()!!,
                    duration = parcel.readLong(),
                    originalPublishDate = parcel.readParcelable(SeriesItem::class.java.classLoader),
                    originalAirDate = parcel.readParcelable(SeriesItem::class.java.classLoader),
                    closingCreditsTime = if (parcel.readInt() == 0) null else ClosingCreditsTime.CREATOR.createFromParcel(
                        parcel
                    ),
                    productionYear = parcel.readString()!!,
                    genres = parcel.createStringArrayList()!!,
                    contentRating = ContentRating.CREATOR.createFromParcel(parcel),
                    id = parcel.readString()!!,
                    mgid = parcel.readString()!!,
                    entityType = EntityType.valueOf(parcel.readString()!!),
                    entityRawName = parcel.readString()!!,
                    images = List(parcel.readInt()) {
                        // List evaluates its lambda for index 0, 1 and so on in order, so each
                        // call takes the next image from the parcel.
                        Image.CREATOR.createFromParcel(parcel)
                    },
                    links = if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(
                        parcel
                    ),
                    sortOrder = SortOrder.CREATOR.createFromParcel(parcel),
                    ribbon = parcel.readParcelable<Ribbon>(SeriesItem::class.java.classLoader)!!,
                    title = parcel.readString()!!,
                    subTitle = parcel.readString()!!,
                    videos = List(parcel.readInt()) {
                        Video.CREATOR.createFromParcel(parcel)
                    },
                    position = parcel.readInt(),
                    isAuthRequired = parcel.readInt() != 0,
                    playhead = if (parcel.readInt() == 0) null else
                        Playhead.CREATOR.createFromParcel(parcel),
                    startDateTime = if (parcel.readInt() == 0) null else
                        Timestamp.CREATOR.createFromParcel(parcel),
                    videoServiceUrl = parcel.readString(),
                    parentEntity = ParentEntity.CREATOR.createFromParcel(parcel),
                    videoOverlayRecUrl = parcel.readString(),
                    upsellEndCardUrl = parcel.readString(),
                    url = parcel.readString(),
                    itemDescription = if (parcel.readInt() == 0) null else
                        ItemDescription.CREATOR.createFromParcel(parcel),
                    formattedDuration = parcel.readString()!!,
                    subType = parcel.readString()!!,
                    parentPromo = if (parcel.readInt() == 0) null else Promo.CREATOR.createFromParcel(
                        parcel
                    ),
                    digitalExclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isKidContent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    continueWatchingUrl = parcel.readString(),
                    shortTitle = parcel.readString()!!,
                    channelId = parcel.readString(),
                    hasAudioDescription = parcel.readInt() != 0,
                    hasSubtitles = parcel.readInt() != 0,
                    availableUntil = if (parcel.readInt() == 0) null else
                        AvailabilityInfo.CREATOR.createFromParcel(parcel),
                    promoResourceLinks = List(parcel.readInt()) {
                        PromoResourceLink.CREATOR.createFromParcel(parcel)
                    },
                    sysRefs = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // The inner readInt is evaluated only when the flag is non-zero, which
                        // matches the writer leaving out the size for a null list.
                        SysRef.CREATOR.createFromParcel(parcel)
                    },
                    itemsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tuneIn = parcel.readString(),
                    predicates = Predicates.CREATOR.createFromParcel(parcel),
                    pinRequired = parcel.readInt() != 0,
                    containsPlayableContent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Used by Parcel when it needs an array of this type; slots start as null.
            override fun newArray(size: Int): Array<SeriesItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Default-constructed item. Because of data-class equality, any SeriesItem() built with
         * all defaults is equal to EMPTY.
         */
        @JvmField
        val EMPTY: SeriesItem = SeriesItem()

        /**
         * Same instance as EMPTY, so checks against either name, by equality or by identity, give
         * the same answer.
         */
        @JvmField
        val NONE: SeriesItem = EMPTY
    }
}
