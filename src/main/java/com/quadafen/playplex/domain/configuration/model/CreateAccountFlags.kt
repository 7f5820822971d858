/*
 * Flag for the create-account form, parcelled by hand as a single int.
 */
package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable

data class CreateAccountFlags(val genderAndDOBFieldsEnabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (genderAndDOBFieldsEnabled) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Java code the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreateAccountFlags> {
        /**
         * DEFAULT holds the off state.
         */
        @JvmField
        val DEFAULT = CreateAccountFlags()

        override fun createFromParcel(parcel: Parcel) = CreateAccountFlags(parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<CreateAccountFlags>(size)
    }
}
