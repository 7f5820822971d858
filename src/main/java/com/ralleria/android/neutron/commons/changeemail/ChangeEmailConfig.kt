/*
 * Carries three change-email flags between Android components as a Parcelable, writing each
 * boolean as an int.
 */
package com.ralleria.android.neutron.commons.changeemail

import android.os.Parcel
import android.os.Parcelable

data class ChangeEmailConfig(
    val validateOnInput: Boolean,
    val requiresConfirmation: Boolean,
    val showSuccessOnPreviousScreen: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0. createFromParcel reads the values back in this same
        // order, so the two methods must stay in step.
        dest.writeInt(if (validateOnInput) 1 else 0)
        dest.writeInt(if (requiresConfirmation) 1 else 0)
        dest.writeInt(if (showSuccessOnPreviousScreen) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChangeEmailConfig> {
        override fun createFromParcel(source: Parcel) = ChangeEmailConfig(
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChangeEmailConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailConfig> = Creator()
    }
}
