/*
 * Holds one playable item as an immutable value and carries it between Android components as a
 * Parcel. writeToParcel emits the fields in constructor order, and CREATOR reads them back in
 * exactly that sequence, so the two must change together: a field added, removed or moved on only
 * one side shifts every later read. Nullable values are preceded by an int presence flag and lists
 * by their size, while nested models write themselves through their own writeToParcel/CREATOR
 * pairs. The shared NONE instance is the empty value that isSet compares against.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.main.model.CoreModel

/**
 * Every constructor parameter has a default, which is what lets Episode() build the NONE instance;
 * data-class equals and hashCode cover all of these parameters.
 */
data class Episode(
    override val contentRating: ContentRating = ContentRating.NONE,
    override val pinRequired: Boolean = false,
    val shortDescription: String = "",
    override val description: String = "",
    override val duration: Long = 0,
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val entityRawName: String = "",
    override val genres: List<String> = emptyList(),
    override val episodeAiringOrder: Int? = null,
    override val episodeNumber: String = "",
    override val id: String = "",
    override val images: List<Image> = emptyList(),
    val links: Links? = null,
    override val isAuthRequired: Boolean = false,
    override val originalAirDate: DateModel? = null,
    override val originalPublishDate: DateModel? = null,
    override val seasonNumber: Int = 0,
    val subTitle: String = "",
    override val title: String = "",
    val shortTitle: String = "",
    val mgid: String = "",
    override val ribbon: Ribbon = Ribbon(RibbonType.NONE),
    val parentEntity: ParentEntity = ParentEntity.NONE,
    val upNext: List<Episode> = emptyList(),
    override val formattedDuration: String = "",
    override val playhead: Playhead? = null,
    val descriptor: String? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val url: String? = null,
    val itemDescription: ItemDescription? = null,
    val parentPromo: Promo? = null,
    val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val sysRefs: List<SysRef>? = null,
    val channelId: String? = null,
    val channel: Channel? = null,
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList()
) : Parcelable, ItemWithSeasonEpisode, ItemWithDuration, ItemWithKey, ItemWithRibbon,
    ItemWithPlayhead, AuthItem, ItemWithPromoResources, ItemWithImages, ItemWithTitle, ItemWithPin,
    ItemWithTertiaryData, ItemWithPublishDate, ItemWithAirDate, ItemWithFullDescription,
    ItemWithEntityRawName, CoreModel {

    // Not part of the constructor, so it is neither parcelled nor compared in equals/hashCode
    override val productionYear: String = ""

    // True for any non-empty shortTitle, including one made only of spaces.
    val hasShortTitle: Boolean
        get() = shortTitle.isNotEmpty()

    // The key is the raw id, so two episodes with the same id share a key even when their other
    // fields differ.
    override val key: String
        get() = id

    // Parses entityRawName on each call; the EntityType is not cached.
    fun isMovie(): Boolean {
        return EntityType.from(entityRawName) == EntityType.MOVIE
    }

    fun isEvent(): Boolean {
        return EntityType.from(entityRawName) == EntityType.EVENT
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            // Reads the arguments positionally in constructor order, mirroring writeToParcel step
            // by step; each !! on a string relies on writeToParcel having written a non-null value
            // for that field, and each flagged read checks the presence int before reading the
            // payload.
            override fun createFromParcel(source: Parcel): Episode = Episode(
                ContentRating.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                if (source.readInt() == 0) null else ClosingCreditsTime.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.createStringArrayList()!!,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt().let { size -> (0 until size).map { Image.CREATOR.createFromParcel(source) } },
                if (source.readInt() == 0) null else Links.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readParcelable<DateModel>(Episode::class.java.classLoader),
                source.readParcelable<DateModel>(Episode::class.java.classLoader),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(Episode::class.java.classLoader)!!,
                ParentEntity.CREATOR.createFromParcel(source),
                source.readInt().let { size -> (0 until size).map { Episode.CREATOR.createFromParcel(source) } },
                source.readString()!!,
                if (source.readInt() == 0) null else Playhead.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ItemDescription.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Promo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt().let { size -> (0 until size).map { SysRef.CREATOR.createFromParcel(source) } },
                source.readString(),
                if (source.readInt() == 0) null else Channel.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else AvailabilityInfo.CREATOR.createFromParcel(source),
                source.readInt().let { size -> (0 until size).map { PromoResourceLink.CREATOR.createFromParcel(source) } }
            )

            // Required by Parcelable.Creator for unparcelling typed arrays; every slot starts as
            // null.
            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }

        /**
         * All-default instance used as the empty value in place of null.
         */
        @JvmField
        val NONE = Episode()
    }

    // Uses data-class equals, so it compares every constructor property with NONE: an episode that
    // differs only by title = "x" is set, while a freshly built Episode() is not.
    fun isSet(): Boolean {
        return this != NONE
    }

    override fun describeContents() = 0

    // Writes the fields in the same order CREATOR reads them and passes flags down to each nested
    // model.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Written without a presence flag because contentRating is non-null; CREATOR reads it
        // first through ContentRating.CREATOR.
        contentRating.writeToParcel(dest, flags)
        writeInt((if (pinRequired) 1 else 0))
        writeString(shortDescription)
        writeString(description)
        writeLong(duration)
        // Presence-flag pattern: 0 means null and nothing follows, while 1 means the value
        // follows; the reader's readInt() == 0 check consumes this flag.
        if (closingCreditsTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            closingCreditsTime.writeToParcel(dest, flags)
        }
        writeString(entityRawName)
        // Paired with createStringArrayList on the read side.
        writeStringList(genres)
        // Flag and then value: an airing order of 3 writes 1, 3, and null writes only 0.
        if (episodeAiringOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(episodeAiringOrder)
        }
        writeString(episodeNumber)
        writeString(id)
        // The size prefix lets the reader loop exactly that many Image reads; an empty list writes
        // just 0.
        writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        if (links == null) {
            writeInt(0)
        } else {
            writeInt(1)
            links.writeToParcel(dest, flags)
        }
        writeInt(if (isAuthRequired) 1 else 0)
        // writeParcelable handles null itself and stores the class name, so these dates take no
        // separate flag and are read back with readParcelable and the Episode class loader.
        writeParcelable(originalAirDate, flags)
        writeParcelable(originalPublishDate, flags)
        writeInt(seasonNumber)
        writeString(subTitle)
        writeString(title)
        writeString(shortTitle)
        writeString(mgid)
        // Also written through writeParcelable, but ribbon is non-null and the reader applies !!
        // to it.
        writeParcelable(ribbon, flags)
        parentEntity.writeToParcel(dest, flags)
        // Each up-next Episode is written recursively in full, including its own upNext list, so
        // the parcel grows with the nesting depth.
        writeInt(upNext.size)
        upNext.forEach { it.writeToParcel(dest, flags) }
        writeString(formattedDuration)
        if (playhead == null) {
            writeInt(0)
        } else {
            writeInt(1)
            playhead.writeToParcel(dest, flags)
        }
        writeString(descriptor)
        writeString(videoServiceUrl)
        writeString(videoDescriptor)
        writeString(videoOverlayRecUrl)
        writeString(upsellEndCardUrl)
        writeString(url)
        if (itemDescription == null) {
            writeInt(0)
        } else {
            writeInt(1)
            itemDescription.writeToParcel(dest, flags)
        }
        if (parentPromo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parentPromo.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints to keep three states: null writes 0, false writes 1,
        // 0, and true writes 1, 1.
        if (digitalExclusive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (digitalExclusive) 1 else 0)
        }
        if (isKidContent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isKidContent) 1 else 0)
        }
        // Unlike the other lists, sysRefs is nullable, so it gets a presence flag before its size;
        // null writes 0 while an empty list writes 1, 0, so the two stay distinct after a round
        // trip.
        if (sysRefs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sysRefs.size)
            sysRefs.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(channelId)
        if (channel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            channel.writeToParcel(dest, flags)
        }
        writeInt(if (hasAudioDescription) 1 else 0)
        writeInt(if (hasSubtitles) 1 else 0)
        if (availableUntil == null) {
            writeInt(0)
        } else {
            writeInt(1)
            availableUntil.writeToParcel(dest, flags)
        }

        // Last field in the parcel, matching the final read in createFromParcel; any added field
        // must take the same position on both sides.
        writeInt(promoResourceLinks.size)
        promoResourceLinks.forEach { it.writeToParcel(dest, flags) }
    }

    // Hands this Episode to the callback and returns whatever R the callback produces, so callers
    // get a typed result without casting the CoreModel.
    override fun <R : Any?> getResult(resultCallback: CoreModel.GetResult<R>): R {
        return resultCallback.getResult(this)
    }
}
