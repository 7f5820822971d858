package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.os.Parcel
import android.os.Parcelable

/**
 * Order in which the birthday fields are entered, parcelled by hand as the constant's name.
 */
enum class BirthdayInputEntryFormat : Parcelable {
    YYYYMMDD,
    MMDDYYYY,
    DDMMYYYY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BirthdayInputEntryFormat> {
            // The parcel must hold an existing constant name; a null string fails on !! and an
            // unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<out BirthdayInputEntryFormat?> = arrayOfNulls(size)
        }
    }
}
