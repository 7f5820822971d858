/*
 * Carries two flags that record whether the email and password fields are non-empty. Both flags
 * are parcelled as ints, email first and then password.
 */
package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordSignInFieldConfirmation(
    val notEmptyEmail: Boolean = false,
    val notEmptyPassword: Boolean = false
) : Parcelable {
    /**
     * Reads email before password, matching writeToParcel. Reordering either side would swap the
     * two flags, and any nonzero int is read as true.
     */
    private constructor(parcel: Parcel) : this(
        notEmptyEmail = parcel.readInt() != 0,
        notEmptyPassword = parcel.readInt() != 0
    )

    /**
     * Each flag is stored as 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (notEmptyEmail) 1 else 0)
        parcel.writeInt(if (notEmptyPassword) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordSignInFieldConfirmation> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordSignInFieldConfirmation {
            return ResetPasswordSignInFieldConfirmation(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordSignInFieldConfirmation?> {
            return arrayOfNulls(size)
        }
    }

}
