/*
 * Parcelable target of a legacy deeplink, made of an mgid, an optional entity type, a resume
 * position and an autoplay flag; NONE is the instance built from all defaults.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LegacyDeeplinkResolverItem(
        val mgid: String = "",
        val entityType: EntityType? = null,
        val resumeTime: Long = 0,
        val autoPlay: Boolean = true
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegacyDeeplinkResolverItem> {
            override fun createFromParcel(parcel: Parcel) = LegacyDeeplinkResolverItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LegacyDeeplinkResolverItem>(size)
        }

        @JvmField
        val NONE = LegacyDeeplinkResolverItem()
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else EntityType.valueOf(parcel.readString()!!),
            parcel.readLong(),
            parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mgid)
        if (entityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(entityType.name)
        }
        parcel.writeLong(resumeTime)
        // The Boolean is stored as an Int: 1 is written for true, and any nonzero value is read
        // back as true.
        parcel.writeInt(if (this.autoPlay) 1 else 0)
    }
}
