/*
 * Wraps an optional epoch-millisecond value so it can travel in a Parcel; writeToParcel and
 * createFromParcel each handle exactly one nullable value and must stay in step.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Milliseconds since the epoch, null when unknown.
 */
data class Timestamp(val value: Long? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Timestamp> {
        /**
         * readValue gives back null when null was written, so an unknown time stays unknown after
         * the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = Timestamp(parcel.readValue(Long::class.java.classLoader) as Long?)

        override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
    }
}
