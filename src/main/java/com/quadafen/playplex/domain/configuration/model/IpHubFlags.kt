/*
 * Switch for the IP hub screen, off by default, parcelled by hand as a single int.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class IpHubFlags(val ipHubScreenEnabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (ipHubScreenEnabled) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Java code gets the static field Android reads.
     */
    companion object CREATOR : Parcelable.Creator<IpHubFlags> {
        @JvmField
        val DEFAULT = IpHubFlags()

        override fun createFromParcel(parcel: Parcel) = IpHubFlags(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<IpHubFlags>(size)
    }
}
