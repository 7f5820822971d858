/*
 * Carries the optional deep link and sign-in result into the profiles activity, with hand-written
 * Parcelable support.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

data class ProfilesArgument(
    val deepLinkData: DeeplinkData? = null,
    val successfulSignIn: SuccessfulSignIn? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because parcel fields are
        // read by position; either value may be null.
        out.writeParcelable(deepLinkData, flags)
        out.writeParcelable(successfulSignIn, flags)
    }

    class Creator : Parcelable.Creator<ProfilesArgument> {
        override fun createFromParcel(parcel: Parcel): ProfilesArgument {
            // The first read fills deepLinkData and the second fills successfulSignIn, following
            // the constructor's parameter order.
            return ProfilesArgument(
                parcel.readParcelable(ProfilesArgument::class.java.classLoader),
                parcel.readParcelable(ProfilesArgument::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProfilesArgument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilesArgument> = Creator()
    }
}
