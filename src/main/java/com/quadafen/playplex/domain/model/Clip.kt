/*
 * Clip holds the metadata and playback links for one content item and can travel between Android
 * components as a Parcel. writeToParcel flattens every constructor property in one fixed order,
 * and CREATOR.createFromParcel reads them back in that same order into the constructor's
 * positional arguments. The two sequences must always be changed together, or later fields will be
 * read from the wrong bytes. Nullable objects and Booleans carry an extra 0/1 presence int, lists
 * carry a size prefix, and the upNext list nests further Clips. NONE is an instance built entirely
 * from defaults.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.page.shortform.ClipItem

/**
 * Every parameter has a default, so Clip() builds an empty item; NONE relies on this.
 */
data class Clip(
    val shortDescription: String = "",
    override val id: String = "",
    override val images: List<Image> = emptyList(),
    val links: Links? = null,
    override val mgId: String = "",
    override val isAuthRequired: Boolean = false,
    val subTitle: String = "",
    override val title: String = "",
    val shortTitle: String = "",
    override val type: ClipType = ClipType.CLIP,
    override val genres: List<String> = emptyList(),
    override val duration: Long = 0,
    override val closingCreditsTime: ClosingCreditsTime? = null,
    override val episodeNumber: String = "",
    override val episodeAiringOrder: Int? = null,
    override val seasonNumber: Int = 0,
    override val hasPropertyItem: Boolean = false,
    val relatedEntity: RelatedEntity = RelatedEntity.NONE,
    val parentEntity: ParentEntity = ParentEntity.NONE,
    override val key: String = "",
    override val contentRating: ContentRating = ContentRating.NONE,
    override val pinRequired: Boolean = false,
    val entityType: EntityType = EntityType.UNDEFINED,
    override val entityRawName: String = "",
    override val originalAirDate: DateModel? = null,
    override val originalPublishDate: DateModel? = null,
    val upNext: List<Clip> = emptyList(),
    override val formattedDuration: String = "",
    override val playhead: Playhead? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val itemDescription: ItemDescription? = null,
    val parentPromo: Promo? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    override val digitalExclusive: Boolean? = null,
    val isKidContent: Boolean? = null,
    val sysRefs: List<SysRef>? = null,
    override val channelId: String? = null,
    override val hasAudioDescription: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val availableUntil: AvailabilityInfo? = null,
    override val promoResourceLinks: List<PromoResourceLink> = emptyList(),
    val currentEpg: CurrentEpg? = null
) : Parcelable, ItemWithKey, ClipItem, CoreModel, ItemWithTitle, ItemWithPin,
    ItemWithTertiaryData, ItemWithPromoResources, ItemWithPublishDate, ItemWithAirDate, ItemWithEntityRawName {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clip> = object : Parcelable.Creator<Clip> {
            // Arguments are positional and follow the constructor order; each read consumes
            // exactly what the matching write produced, and the !! on readString assumes the
            // writer stored a non-null string for every non-null property.
            override fun createFromParcel(parcel: Parcel) = Clip(
                parcel.readString()!!, parcel.readString()!!,
                ArrayList<Image>().apply {
                    // The size int is read first, then that many Images are created; a size of 0
                    // yields an empty list, never null.
                    repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                ClipType.valueOf(parcel.readString()!!), parcel.createStringArrayList()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else ClosingCreditsTime.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(), parcel.readInt() != 0,
                RelatedEntity.CREATOR.createFromParcel(parcel), ParentEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, ContentRating.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0, EntityType.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readParcelable<Parcelable>(Clip::class.java.classLoader) as DateModel?,
                parcel.readParcelable<Parcelable>(Clip::class.java.classLoader) as DateModel?,
                ArrayList<Clip>().apply { repeat(parcel.readInt()) { add(CREATOR.createFromParcel(parcel)) } },
                parcel.readString()!!, if (parcel.readInt() == 0) null else Playhead.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else ItemDescription.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Promo.CREATOR.createFromParcel(parcel),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<SysRef>().apply {
                    // Reached only when the presence flag was 1, so an empty list written as flag
                    // 1 and size 0 stays distinct from null, which was written as flag 0.
                    repeat(parcel.readInt()) { add(SysRef.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AvailabilityInfo.CREATOR.createFromParcel(parcel),
                ArrayList<PromoResourceLink>().apply { repeat(parcel.readInt()) { add(PromoResourceLink.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else CurrentEpg.CREATOR.createFromParcel(parcel)
            )

            // The array is sized but left filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<Clip>(size)
        }

        /**
         * Shared all-default instance; being a data class, it compares equal to any other Clip()
         * built with the same defaults.
         */
        @JvmField
        val NONE = Clip()
    }

    // Not part of the constructor, so it is left out of equals, copy and the parcel
    override val productionYear: String = ""

    // True for any non-empty shortTitle, including whitespace only.
    val hasShortTitle get() = shortTitle.isNotEmpty()

    fun isLive() = type == ClipType.LIVE

    // Passes this clip to the callback and returns whatever it produces, so callers get a typed
    // result without checking the concrete type.
    override fun <R> getResult(resultCallback: CoreModel.GetResult<R>): R {
        return resultCallback.getResult(this)
    }

    override fun describeContents() = 0

    // The write order here is the read order in createFromParcel; inserting or moving a field
    // means changing both places at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(shortDescription)
        writeString(id)
        writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        // A 0 flag means null; a 1 flag is followed by the object's own fields, and the reader
        // checks the flag before calling that type's CREATOR.
        if (links == null) {
            writeInt(0)
        } else {
            writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        writeString(mgId)
        writeInt(if (isAuthRequired) 1 else 0)
        writeString(subTitle)
        writeString(title)
        writeString(shortTitle)
        // Enums travel by name and are rebuilt with valueOf, which throws IllegalArgumentException
        // if no constant has that name.
        writeString(type.name)
        writeStringList(genres)
        writeLong(duration)
        if (closingCreditsTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            closingCreditsTime.writeToParcel(parcel, flags)
        }
        writeString(episodeNumber)
        // For example, null writes only 0, while 3 writes 1 then 3 and is read back as 3.
        if (episodeAiringOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(episodeAiringOrder)
        }
        writeInt(seasonNumber)
        writeInt(if (hasPropertyItem) 1 else 0)
        // These values are non-null, so they are written with no flag and the reader calls their
        // CREATOR directly.
        relatedEntity.writeToParcel(parcel, flags)
        parentEntity.writeToParcel(parcel, flags)
        writeString(key)
        contentRating.writeToParcel(parcel, flags)
        writeInt(if (pinRequired) 1 else 0)
        writeString(entityType.name)
        writeString(entityRawName)
        // writeParcelable records the class so readParcelable can rebuild it with the given class
        // loader, and it handles null without a separate flag.
        writeParcelable(originalAirDate, flags)
        writeParcelable(originalPublishDate, flags)
        // Each nested Clip writes its own upNext in turn, so the output grows with how deeply the
        // list nests.
        writeInt(upNext.size)
        upNext.forEach { it.writeToParcel(parcel, flags) }
        writeString(formattedDuration)
        if (playhead == null) {
            writeInt(0)
        } else {
            writeInt(1)
            playhead.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so these nullable strings need no
        // presence flag.
        writeString(videoServiceUrl)
        writeString(videoDescriptor)
        writeString(videoOverlayRecUrl)
        writeString(upsellEndCardUrl)
        if (itemDescription == null) {
            writeInt(0)
        } else {
            writeInt(1)
            itemDescription.writeToParcel(parcel, flags)
        }
        if (parentPromo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parentPromo.writeToParcel(parcel, flags)
        }
        writeString(onAirSchedulesNowOnUrl)
        // A nullable Boolean takes up to two ints: null gives 0, true gives 1 then 1, false gives
        // 1 then 0.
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
        // The flag comes before the size, matching the reader, which checks the flag before it
        // reads the count.
        if (sysRefs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sysRefs.size)
            sysRefs.forEach { it.writeToParcel(parcel, flags) }
        }
        writeString(channelId)
        writeInt(if (hasAudioDescription) 1 else 0)
        writeInt(if (hasSubtitles) 1 else 0)
        if (availableUntil == null) {
            writeInt(0)
        } else {
            writeInt(1)
            availableUntil.writeToParcel(parcel, flags)
        }
        // This list is non-null, so only a size prefix is written, with no flag.
        writeInt(promoResourceLinks.size)
        promoResourceLinks.forEach { it.writeToParcel(parcel, flags) }
        // currentEpg is the final field, matching the last argument read in createFromParcel.
        if (currentEpg == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentEpg.writeToParcel(parcel, flags)
        }

    }
}
