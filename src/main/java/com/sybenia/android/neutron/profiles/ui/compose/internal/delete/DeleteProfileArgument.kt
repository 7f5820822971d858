/*
 * Carries one profile id as a Parcelable so it can be passed in a Bundle. writeToParcel stores
 * only that string, and CREATOR reads it back in the same order to rebuild an equal instance.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder

data class DeleteProfileArgument(
    override val profileId: String,
) : Parcelable, ProfileIdHolder {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteProfileArgument> = object : Parcelable.Creator<DeleteProfileArgument> {
            override fun createFromParcel(parcel: Parcel): DeleteProfileArgument {
                // The read must mirror writeToParcel's single writeString, and the !! throws if
                // the parcel holds a null string at this position.
                return DeleteProfileArgument(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeleteProfileArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
