/*
 * VideoItem holds the data for one playable video: its identity, titles, series and season
 * details, rating, images and the URLs for related player features, and it can be passed between
 * Android components as a Parcelable. The query helpers each read one field, such as a video type,
 * a descriptor string or whether a URL is present. writeToParcel and Creator.createFromParcel must
 * stay in lockstep. Fields are written and read in the same fixed order, nullable primitives carry
 * a 0/1 presence flag, and the image list is prefixed by its count. A new field has to go at the
 * same position in both.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image

data class VideoItem(
    val mgid: String,
    val parentId: String,
    val parentMgid: String,
    val seriesMgid: String,
    val seriesTitle: String,
    val title: String,
    val channelName: String,
    val pureTitle: String,
    val subtitle: String,
    val description: String,
    val isAuthRequired: Boolean,
    val isLive: Boolean,
    val type: EntityType,
    val videoType: VideoType,
    val genres: List<String> = emptyList(),
    val reportingTitle: String? = null,
    val shortTitle: String? = null,
    val parentTitle: String? = null,
    val parentEntityType: EntityType = EntityType.Undefined,
    val durationInMillis: Long = 0,
    val closingCreditsTime: ClosingCreditsTimeDuration? = null,
    val contentRating: ContentRating = ContentRating.EMPTY,
    val relatedItemsUrl: String? = null,
    val posterUrl: String = "",
    val franchise: String? = null,
    val franchiseId: String? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val seasonNumber: Int? = null,
    val airDate: DateModel? = null,
    val originalPublishDate: DateModel? = null,
    val digitalExclusive: Boolean? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val images: List<Image> = emptyList(),
    val ratingOverlayImageWidth: Int = 0,
    val ratingOverlayImageHeight: Int = 0,
    val refreshUrl: String? = null,
    val upNextMgid: String? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    val isKidsContent: Boolean? = false,
    val channelId: String? = null
) : Parcelable {
    companion object {
        /**
         * NONE has nine empty strings, from mgid through subtitle, and description set to
         * "description". isEmpty checks that mgid is an empty string.
         */
        val NONE: VideoItem = VideoItem(
            "", "", "", "", "", "", "", "", "",
            "description", false, false, EntityType.Undefined, VideoType.MOVIE, parentTitle = "", channelId = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<VideoItem> = Creator()
    }

    // This is false both for null and for "", so a blank URL counts as no recommendations.
    val hasRecommendations: Boolean
        get() = videoOverlayRecUrl.isNotNullOrEmpty()

    val hasUpsellEndcard: Boolean
        get() = upsellEndCardUrl.isNotNullOrEmpty()

    // Content check for an empty mgid, as used by NONE.
    fun isEmpty(): Boolean = mgid.isEmpty()

    fun isEpisode(): Boolean = videoType == VideoType.EPISODE

    fun isMovie(): Boolean = videoType == VideoType.MOVIE

    // This is a type check, not an equality check. The default parentEntityType,
    // EntityType.Undefined, gives false.
    fun isParentEvent(): Boolean = parentEntityType is EntityType.Event

    // The nullable equals extension returns false for a null descriptor. The match is
    // case-sensitive, so "plutotvlive" gives false.
    fun isPlutoTvLive(): Boolean = videoDescriptor.equals("PlutoTvLive", ignoreCase = false)

    fun isSimulcast(): Boolean = videoDescriptor.equals("simulcast", ignoreCase = false)

    fun isClip(): Boolean = videoType == VideoType.CLIP

    fun isGamePreroll(): Boolean = videoType == VideoType.GAME_PREROLL

    override fun describeContents() = 0

    @Suppress("LongMethod")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mgid)
        parcel.writeString(parentId)
        parcel.writeString(parentMgid)
        parcel.writeString(seriesMgid)
        parcel.writeString(seriesTitle)
        parcel.writeString(title)
        parcel.writeString(channelName)
        parcel.writeString(pureTitle)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        // Booleans go out as 1 or 0, and the reader turns them back with != 0.
        parcel.writeInt(if (isAuthRequired) 1 else 0)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeParcelable(type, flags)
        // The enum is stored by its name and rebuilt with valueOf, so a name not present in
        // VideoType makes reading throw IllegalArgumentException.
        parcel.writeString(videoType.name)
        parcel.writeStringList(genres)
        parcel.writeString(reportingTitle)
        parcel.writeString(shortTitle)
        parcel.writeString(parentTitle)
        parcel.writeParcelable(parentEntityType, flags)
        parcel.writeLong(durationInMillis)
        // closingCreditsTime may be null; readParcelable returns null for it, and the reader does
        // not apply !! here.
        parcel.writeParcelable(closingCreditsTime, flags)
        parcel.writeParcelable(contentRating, flags)
        parcel.writeString(relatedItemsUrl)
        parcel.writeString(posterUrl)
        parcel.writeString(franchise)
        parcel.writeString(franchiseId)
        parcel.writeString(episodeNumber)
        // For a nullable Int, a presence flag comes first. A null value writes only 0. A
        // seasonNumber of 3 writes 1 and then 3. The reader takes the second int only when the
        // flag is non-zero.
        if (episodeAiringOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeAiringOrder)
        }
        if (seasonNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonNumber)
        }
        parcel.writeParcelable(airDate, flags)
        parcel.writeParcelable(originalPublishDate, flags)
        // There are three states in up to two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (digitalExclusive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (digitalExclusive) 1 else 0)
        }
        parcel.writeString(videoServiceUrl)
        parcel.writeString(videoDescriptor)
        parcel.writeString(videoOverlayRecUrl)
        parcel.writeString(upsellEndCardUrl)
        // The count goes first so the reader knows how many parcelables follow. Two images write 2
        // and then two entries; an empty list writes only 0.
        parcel.writeInt(images.size)
        for (image in images) {
            parcel.writeParcelable(image, flags)
        }
        parcel.writeInt(ratingOverlayImageWidth)
        parcel.writeInt(ratingOverlayImageHeight)
        parcel.writeString(refreshUrl)
        parcel.writeString(upNextMgid)
        parcel.writeString(onAirSchedulesNowOnUrl)

        // This uses the same tri-state encoding as digitalExclusive. The constructor default here
        // is false, so null only arrives when it is passed explicitly.
        if (isKidsContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isKidsContent) 1 else 0)
        }

        // channelId is the last value written, so it must also be the last argument read in
        // createFromParcel.
        parcel.writeString(channelId)
    }

    @SuppressWarnings("LongMethod")
    class Creator : Parcelable.Creator<VideoItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideoItem {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this argument list is the read order. Moving one argument would shift every later
            // read onto the wrong value.
            return VideoItem(
                mgid = parcel.readString()!!,
                parentId = parcel.readString()!!,
                parentMgid = parcel.readString()!!,
                seriesMgid = parcel.readString()!!,
                seriesTitle = parcel.readString()!!,
                title = parcel.readString()!!,
                channelName = parcel.readString()!!,
                pureTitle = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                isAuthRequired = parcel.readInt() != 0,
                isLive = parcel.readInt() != 0,
                type = parcel.readParcelable(VideoItem::class.java.classLoader)!!,
                videoType = VideoType.valueOf(parcel.readString()!!),
                genres = parcel.createStringArrayList()!!,
                reportingTitle = parcel.readString(),
                shortTitle = parcel.readString(),
                parentTitle = parcel.readString(),
                parentEntityType = parcel.readParcelable(VideoItem::class.java.classLoader)!!,
                durationInMillis = parcel.readLong(),
                closingCreditsTime = parcel.readParcelable(VideoItem::class.java.classLoader),
                contentRating = parcel.readParcelable(VideoItem::class.java.classLoader)!!,
                relatedItemsUrl = parcel.readString(),
                posterUrl = parcel.readString()!!,
                franchise = parcel.readString(),
                franchiseId = parcel.readString(),
                episodeNumber = parcel.readString(),
                episodeAiringOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                seasonNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                airDate = parcel.readParcelable(VideoItem::class.java.classLoader),
                originalPublishDate = parcel.readParcelable(VideoItem::class.java.classLoader),
                digitalExclusive = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                videoServiceUrl = parcel.readString(),
                videoDescriptor = parcel.readString(),
                videoOverlayRecUrl = parcel.readString(),
                upsellEndCardUrl = parcel.readString(),
                images = ArrayList<Image?>().apply {
                    // This reads the count written before the images and then that many
                    // parcelables, keeping their order.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(VideoItem::class.java.classLoader))
                    }
                } as List<Image>,
                ratingOverlayImageWidth = parcel.readInt(),
                ratingOverlayImageHeight = parcel.readInt(),
                refreshUrl = parcel.readString(),
                upNextMgid = parcel.readString(),
                onAirSchedulesNowOnUrl = parcel.readString(),
                isKidsContent = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                channelId = parcel.readString(),
            )
        }

        /**
         * Following the Parcelable.Creator contract, this returns an array of the requested size
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<VideoItem?> = Array(size) { null }
    }
}
