/*
 * Parcelable availability of an item: an optional date and days left, written to and read from a
 * Parcel by hand in the same field order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel

data class AvailabilityInfo(
    val date: DateModel? = null,
    val daysLeft: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null date is written as a null parcelable and readParcelable gives it back as null.
        parcel.writeParcelable(date, flags)
        // writeValue keeps null, so a missing daysLeft reads back as null, not zero.
        parcel.writeValue(daysLeft)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AvailabilityInfo> {
        override fun createFromParcel(parcel: Parcel) = AvailabilityInfo(
            parcel.readParcelable(DateModel::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int) = arrayOfNulls<AvailabilityInfo>(size)
    }
}
