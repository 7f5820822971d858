/*
 * Parcelable holder of a single massiveUpsellScreen flag, off by default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Parameters(val massiveUpsellScreen: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (massiveUpsellScreen) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Parameters> {
        @JvmField
        val NONE = Parameters()

        override fun createFromParcel(parcel: Parcel) = Parameters(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<Parameters>(size)
    }
}
