package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * type is the minimum age of the rating, when known.
 */
data class ContentRating(
    val typeName: String = "",
    val type: Int? = null,
    val description: String = "",
    val notes: String? = null,
    val imageUrl: String? = null,
    val imageTitle: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val descriptorsImages: List<DescriptorImage> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeValue(type)
        parcel.writeString(description)
        parcel.writeString(notes)
        parcel.writeString(imageUrl)
        parcel.writeString(imageTitle)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeTypedList(descriptorsImages)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContentRating> {
        @JvmField
        val NONE = ContentRating()

        override fun createFromParcel(parcel: Parcel) = ContentRating(
            parcel.readString()!!,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(DescriptorImage)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentRating>(size)
    }
}

/**
 * The descriptor images first, then the rating's own image and description.
 */
fun ContentRating.getContentDescriptions(): List<DescriptorImage> =
    descriptorsImages + DescriptorImage(imageUrl, imageWidth, imageHeight, description)

/**
 * NONE counts as undefined.
 */
fun ContentRating?.isDefined(): Boolean = this != null && this != ContentRating.NONE

/**
 * The rating of an item with tertiary data or of a game; NONE for any other model.
 */
fun com.quadafen.playplex.main.model.CoreModel.getContentRating(): ContentRating =
    (this as? ItemWithTertiaryData)?.contentRating ?: (this as? Game)?.contentRating ?: ContentRating.NONE
