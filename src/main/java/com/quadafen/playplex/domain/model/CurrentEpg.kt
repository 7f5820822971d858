/*
 * Parcelable current EPG entry: optional start and end dates, an optional title and a list of
 * images, written and read field by field in one fixed order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel

data class CurrentEpg(
    val start: DateModel? = null,
    val end: DateModel? = null,
    val title: String? = null,
    val images: List<Image> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(start, flags)
        parcel.writeParcelable(end, flags)
        parcel.writeString(title)
        // writeTypedList pairs with createTypedArrayList(Image) on reading; since a non-null list
        // is always written here, the !! on that read holds for parcels this class wrote.
        parcel.writeTypedList(images)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CurrentEpg> {
        override fun createFromParcel(parcel: Parcel) = CurrentEpg(
            parcel.readParcelable(DateModel::class.java.classLoader),
            parcel.readParcelable(DateModel::class.java.classLoader),
            parcel.readString(),
            parcel.createTypedArrayList(Image)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CurrentEpg>(size)
    }
}
