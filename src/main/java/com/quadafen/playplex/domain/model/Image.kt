/*
 * Parcelable image of a feed item: ids, url, usage type, title, aspect ratio and pixel size. Enums
 * cross the parcel as their constant names and are turned back with valueOf in the reader.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val id: String = "",
    val mgid: String? = null,
    val url: String = "",
    val imageUsageType: ImageUsageType = ImageUsageType.UNDEFINED,
    val title: String? = null,
    val aspectRatio: AspectRatio? = null,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mgid)
        parcel.writeString(url)
        // ImageUsageType.valueOf on the reading side throws for a name no constant has, so both
        // ends must share the same enum constants.
        parcel.writeString(imageUsageType.name)
        parcel.writeString(title)
        // A null aspect ratio is written as a null string and read back as null, skipping valueOf.
        parcel.writeString(aspectRatio?.name)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            ImageUsageType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()?.let { AspectRatio.valueOf(it) },
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}
