/*
 * Parcelable playback position plus the date it was last updated, if any.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.date.DateModel

/**
 * The position is in seconds.
 */
data class Playhead(
    val seconds: Long = 0,
    val lastUpdate: DateModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seconds)
        // A null lastUpdate is written as a null parcelable and read back as null.
        parcel.writeParcelable(lastUpdate, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Playhead> {
        override fun createFromParcel(parcel: Parcel) =
            Playhead(parcel.readLong(), parcel.readParcelable(DateModel::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<Playhead>(size)
    }
}

/**
 * Seconds to milliseconds: 90 seconds gives 90000, kept as Long.
 */
fun Playhead.toMilliSeconds(): Long = seconds * 1000
