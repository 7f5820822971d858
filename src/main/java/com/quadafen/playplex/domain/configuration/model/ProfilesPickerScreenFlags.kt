/*
 * Switch for the Compose profiles picker, off by default, parcelled by hand as a single int.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class ProfilesPickerScreenFlags(val composeUiEnabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (composeUiEnabled) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR because Android looks up that static field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProfilesPickerScreenFlags> {
        @JvmField
        val DEFAULT = ProfilesPickerScreenFlags()

        override fun createFromParcel(parcel: Parcel) = ProfilesPickerScreenFlags(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<ProfilesPickerScreenFlags>(size)
    }
}
