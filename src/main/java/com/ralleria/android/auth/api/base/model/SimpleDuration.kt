/*
 * Wraps a count of whole seconds as a Parcelable that is written as a single long. toHours
 * truncates, so 5400 seconds gives 1. Negative counts are not rejected.
 */
package com.ralleria.android.auth.api.base.model

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class SimpleDuration(private val seconds: Long) : Parcelable {

    companion object {
        fun ofSeconds(seconds: Long): SimpleDuration {
            return SimpleDuration(seconds)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleDuration> = SimpleDuration.Creator()
    }

    fun toSeconds(): Long {
        return seconds
    }

    fun toHours(): Long {
        return TimeUnit.SECONDS.toHours(seconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seconds)
    }

    class Creator : Parcelable.Creator<SimpleDuration> {
        override fun createFromParcel(parcel: Parcel): SimpleDuration {
            return SimpleDuration(parcel.readLong())
        }

        override fun newArray(size: Int): Array<SimpleDuration?> {
            return arrayOfNulls(size)
        }
    }
}
