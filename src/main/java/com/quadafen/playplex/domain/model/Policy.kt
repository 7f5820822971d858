/*
 * Parcels a policy's three strings in the order title, content, mgid; NONE, all empty, is exposed
 * to Java as a static field.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A legal document: its title and its HTML content.
 */
data class Policy(
    val title: String = "",
    val content: String = "",
    val mgid: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(mgid)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Policy> {
        @JvmField
        val NONE = Policy()

        /**
         * The !! reads hold because writeToParcel only ever gets non-null strings from the
         * non-null fields.
         */
        override fun createFromParcel(parcel: Parcel) = Policy(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Policy>(size)
    }
}
