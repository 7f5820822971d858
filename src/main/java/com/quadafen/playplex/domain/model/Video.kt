/*
 * Holds a video's mgid and images and writes them to a Parcel by hand; createFromParcel must read
 * the string first and then the typed image list, the order writeToParcel writes them.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val mgid: String = "",
    val images: List<Image> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mgid)
        parcel.writeTypedList(images)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * The Image companion object is passed as the creator for each list element.
         */
        override fun createFromParcel(parcel: Parcel) = Video(parcel.readString()!!, parcel.createTypedArrayList(Image)!!)

        override fun newArray(size: Int) = arrayOfNulls<Video>(size)
    }
}
