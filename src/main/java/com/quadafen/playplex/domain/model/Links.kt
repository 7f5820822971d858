/*
 * Holds ten optional link strings and makes them Parcelable: writeToParcel writes each field in
 * declaration order, and the CREATOR companion reads them back in that same order as the
 * constructor's positional arguments.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Links(
    val shortForm: String? = null,
    val longForm: String? = null,
    val clip: String? = null,
    val collection: String? = null,
    val similarContent: String? = null,
    val relatedItems: String? = null,
    val screen: String? = null,
    val series: String? = null,
    val season: String? = null,
    val personContext: String? = null
) : Parcelable {

    /**
     * The write order here is the parcel format, because createFromParcel reads the values back in
     * sequence. Reordering either side silently shuffles the fields. Null fields are written as
     * null strings and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortForm)
        parcel.writeString(longForm)
        parcel.writeString(clip)
        parcel.writeString(collection)
        parcel.writeString(similarContent)
        parcel.writeString(relatedItems)
        parcel.writeString(screen)
        parcel.writeString(series)
        parcel.writeString(season)
        parcel.writeString(personContext)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the static field it looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
