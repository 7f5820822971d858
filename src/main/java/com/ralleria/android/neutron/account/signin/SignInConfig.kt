/*
 * Three sign-in screen switches, all off by default, written to a Parcel by hand as one int each.
 * writeToParcel and the private Parcel constructor must use the same order (validateOnInput,
 * showAccountLockedAsValidationError, dismissDialogOnResendEmailClick), or restored values land in
 * the wrong flags.
 */
package com.ralleria.android.neutron.account.signin

import android.os.Parcel
import android.os.Parcelable

data class SignInConfig(
    val validateOnInput: Boolean = false,
    val showAccountLockedAsValidationError: Boolean = false,
    val dismissDialogOnResendEmailClick: Boolean = false,
) : Parcelable {

    /**
     * Any nonzero int reads as true. For example, ints 1, 0, 1 restore true, false, true.
     */
    private constructor(parcel: Parcel) : this(
        validateOnInput = parcel.readInt() != 0,
        showAccountLockedAsValidationError = parcel.readInt() != 0,
        dismissDialogOnResendEmailClick = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (validateOnInput) 1 else 0)
        parcel.writeInt(if (showAccountLockedAsValidationError) 1 else 0)
        parcel.writeInt(if (dismissDialogOnResendEmailClick) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<SignInConfig> {
        override fun createFromParcel(parcel: Parcel): SignInConfig = SignInConfig(parcel)

        override fun newArray(size: Int): Array<SignInConfig?> = arrayOfNulls(size)
    }
}
