/*
 * Parcelable image of a content descriptor: url, pixel size and descriptor text;
 * ContentRating.getContentDescriptions also builds one from the rating's own image and
 * description.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptorImage(
    val imageUrl: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val contentDescriptor: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(contentDescriptor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DescriptorImage> {
        /**
         * Fields are read back in write order: url, width, height, descriptor; changing the order
         * on one side only would mix them up.
         */
        override fun createFromParcel(parcel: Parcel) =
            DescriptorImage(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<DescriptorImage>(size)
    }
}
