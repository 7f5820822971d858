/*
 * Holds the arguments for the auth roadblock screen: an optional MVPD code from a deep link and an
 * optional picker details result, made Parcelable by hand. writeToParcel and CREATOR must handle
 * the fields in the same order, the string first and then the nested parcelable.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.android.neutron.auth.mvpd.shared.DeepLinkMvpdCodeHolder
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult

data class AuthRoadblockArgument(
    override val deepLinkMvpdCode: String? = null,
    val authPickerDetailsResult: AuthPickerDetailsResult? = null
) : Parcelable, DeepLinkMvpdCodeHolder {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deepLinkMvpdCode)
        // A null result is written as a null marker, and readParcelable reads it back as null.
        dest.writeParcelable(authPickerDetailsResult, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRoadblockArgument> =
            object : Parcelable.Creator<AuthRoadblockArgument> {
                override fun createFromParcel(source: Parcel): AuthRoadblockArgument {
                    return AuthRoadblockArgument(
                        source.readString(),
                        source.readParcelable<AuthPickerDetailsResult>(
                            AuthRoadblockArgument::class.java.classLoader
                        )
                    )
                }

                // Returns an array of the requested size in which every slot starts as null.
                override fun newArray(size: Int): Array<AuthRoadblockArgument?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
