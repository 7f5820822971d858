/*
 * Holds two sign-up form switches and flattens them for a Parcel as two ints.
 */
package com.ralleria.android.neutron.commons.signup

import android.os.Parcel
import android.os.Parcelable

data class SignUpConfig(
    val validateOnInput: Boolean,
    val hasNameField: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each boolean is written as 1 or 0.
        out.writeInt(if (validateOnInput) 1 else 0)
        out.writeInt(if (hasNameField) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SignUpConfig> {
        override fun createFromParcel(parcel: Parcel): SignUpConfig {
            // Any non-zero int reads as true, and the two ints must be read in the order they were
            // written.
            return SignUpConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignUpConfig?> {
            return arrayOfNulls(size)
        }
    }
}
