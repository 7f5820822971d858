/*
 * Carries two change-password flags across Android parcels, writing each Boolean as an Int (1 or
 * 0) and reading them back in the same order through CREATOR.
 */
package com.ralleria.android.neutron.commons.changepassword

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordConfig(
    val validateOnInput: Boolean,
    val showSuccessOnPreviousScreen: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel; swapping them would silently
     * exchange the two flags on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (validateOnInput) 1 else 0)
        out.writeInt(if (showSuccessOnPreviousScreen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordConfig> = object : Parcelable.Creator<ChangePasswordConfig> {
            override fun createFromParcel(source: Parcel): ChangePasswordConfig =
                ChangePasswordConfig(source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int): Array<ChangePasswordConfig?> = arrayOfNulls(size)
        }
    }
}
