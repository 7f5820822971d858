/*
 * Switch for the second version of the purchase screen, off by default, parcelled by hand as one
 * int.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseScreenFlags(val screenV2Enabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (screenV2Enabled) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds the static field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseScreenFlags> {
        @JvmField
        val DEFAULT = PurchaseScreenFlags()

        override fun createFromParcel(parcel: Parcel) = PurchaseScreenFlags(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<PurchaseScreenFlags>(size)
    }
}
