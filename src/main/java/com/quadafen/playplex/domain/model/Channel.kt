/*
 * Parcelable channel holding an optional mgid and name, both nullable strings.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Channel(
    val mgid: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mgid)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Channel> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, mgid then name; a null that
         * was written comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = Channel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Channel>(size)
    }
}
