/*
 * Parcelable pair of item flags, streamable and daily series, both false by default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Predicates(
    val isStreamable: Boolean = false,
    val isDailySeries: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag goes as 1 or 0 and reads back true for any nonzero int, in the same order it
        // was written.
        parcel.writeInt(if (isStreamable) 1 else 0)
        parcel.writeInt(if (isDailySeries) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Predicates> {
        override fun createFromParcel(parcel: Parcel) = Predicates(parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<Predicates>(size)
    }
}
