/*
 * Parcelable reference to a related entity by id, mgid, entity type string and title; unlike
 * ParentEntity, the type stays a raw string and is not parsed into EntityType.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RelatedEntity(
    val id: String = "",
    val mgid: String = "",
    val entityType: String = "",
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mgid)
        parcel.writeString(entityType)
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RelatedEntity> {
        @JvmField
        val NONE = RelatedEntity()

        /**
         * The !! holds since each field is written non-null, read back in write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            RelatedEntity(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RelatedEntity>(size)
    }
}
