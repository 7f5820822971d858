/*
 * Carries the profile id to the edit screen as a Parcelable, writing and reading that single
 * string through a parcel.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import android.os.Parcel
import android.os.Parcelable

import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder

data class EditProfileArgument(
    override val profileId: String,
) : ProfileIdHolder, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(profileId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditProfileArgument> {

            // Reads the string that writeToParcel wrote; a null string fails here with a
            // NullPointerException rather than yielding an argument without an id.
            override fun createFromParcel(p: Parcel) = EditProfileArgument(p.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<EditProfileArgument>(size)
        }
    }
}
