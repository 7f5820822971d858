/*
 * Holds whether reset password input is validated as it is typed, and parcels that flag as a
 * single int.
 */
package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordConfig(
    val validateOnInput: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel stores.
     */
    private constructor(parcel: Parcel) : this(
        validateOnInput = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (validateOnInput) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordConfig> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordConfig {
            return ResetPasswordConfig(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordConfig?> {
            return arrayOfNulls(size)
        }
    }
}
