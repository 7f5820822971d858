/*
 * Wraps an epoch-millisecond timestamp in a parcelable value type, with null-tolerant helpers that
 * read a missing date as timestamp 0. The parcel form is a single long, so writeToParcel and
 * createFromParcel must change together. The calendar helpers and the comparison operator all go
 * through toMilliSecondsOrZeroForNull, so a null receiver behaves exactly like DateModel(0).
 */
package com.quadafen.playplex.date

import com.sybenia.shared.datetime.getDay
import com.sybenia.shared.datetime.getMonth
import com.sybenia.shared.datetime.getYear

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A point in time, kept as milliseconds since the epoch (UTC).
 */
data class DateModel(private val milliSeconds: Long = 0) : Parcelable {

    fun toMilliSeconds(): Long = milliSeconds

    fun toDate(): Date = Date(milliSeconds)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(milliSeconds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DateModel> {

        fun fromMilliSecondsTimestamp(timestamp: Long): DateModel = DateModel(timestamp)

        /**
         * Null in, null out.
         */
        @JvmName("fromNullableMilliSecondsTimestamp")
        fun fromMilliSecondsTimestamp(timestamp: Long?): DateModel? = timestamp?.let { DateModel(it) }

        fun now(): DateModel = DateModel(System.currentTimeMillis())

        override fun createFromParcel(parcel: Parcel) = DateModel(parcel.readLong())

        override fun newArray(size: Int) = arrayOfNulls<DateModel>(size)
    }
}

fun DateModel?.getOrZero() = this ?: DateModel.fromMilliSecondsTimestamp(0)

fun DateModel?.toMilliSecondsOrZeroForNull(): Long {
    return this?.toMilliSeconds() ?: 0
}

/**
 * Each call builds a fresh Calendar set to UTC and passes it the timestamp, so no calendar state
 * is shared between calls.
 */
fun DateModel?.year() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getYear(toMilliSecondsOrZeroForNull())

fun DateModel?.month() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getMonth(toMilliSecondsOrZeroForNull())

fun DateModel?.day() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getDay(toMilliSecondsOrZeroForNull())

/**
 * A null side counts as 0, so null ranks the same as DateModel(0); comparing null with
 * DateModel(-5) compares 0 with -5 and gives 1.
 */
operator fun DateModel?.compareTo(other: DateModel?) = toMilliSecondsOrZeroForNull().compareTo(other.toMilliSecondsOrZeroForNull())
