/*
 * Parcelable closing-credits time in milliseconds, with a flag for whether it was calculated; zero
 * and false by default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ClosingCreditsTime(
    val closingCreditsTimeMillis: Long = 0,
    val isCalculated: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(closingCreditsTimeMillis)
        // The flag travels as 1 or 0, and createFromParcel reads any nonzero int as true; the read
        // order must match this write order.
        parcel.writeInt(if (isCalculated) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ClosingCreditsTime> {
        override fun createFromParcel(parcel: Parcel) = ClosingCreditsTime(parcel.readLong(), parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<ClosingCreditsTime>(size)
    }
}
