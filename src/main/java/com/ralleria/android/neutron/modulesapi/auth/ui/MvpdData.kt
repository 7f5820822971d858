/*
 * Holds an MVPD's code, optional logo URL and display name. It parcels them as three strings in
 * that order, and its Creator reads them back in the same order.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import android.os.Parcel
import android.os.Parcelable

data class MvpdData(
    val code: String,
    val logoUrl: String? = null,
    val name: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(logoUrl)
        dest.writeString(name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MvpdData> = Creator()
    }

    class Creator : Parcelable.Creator<MvpdData> {
        override fun createFromParcel(parcel: Parcel): MvpdData {
            // Reads the strings back in write order: code, logo URL, then name. Code and name are
            // asserted non-null to match their constructor types, while logoUrl may be null.
            return MvpdData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MvpdData?> {
            return arrayOfNulls(size)
        }
    }
}
