/*
 * Parcelable link from an item to its parent entity: id, mgid, entity type, title and content url,
 * each non-null and empty or UNDEFINED by default.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ParentEntity(
    val id: String = "",
    val mgid: String = "",
    val type: EntityType = EntityType.UNDEFINED,
    val title: String = "",
    val longContentUrl: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mgid)
        // The type goes as its constant name; EntityType.valueOf on read throws if the name is
        // unknown, so both ends need the same enum.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(longContentUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ParentEntity> {
        @JvmField
        val NONE = ParentEntity()

        /**
         * Every string was written non-null, so the !! reads hold for parcels this class wrote;
         * order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ParentEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            EntityType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ParentEntity>(size)
    }
}
