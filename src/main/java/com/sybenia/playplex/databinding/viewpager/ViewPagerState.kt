/*
 * Parcelable holder for a view pager's current item index, stored in the parcel as a single int.
 */
package com.sybenia.playplex.databinding.viewpager

import android.os.Parcel
import android.os.Parcelable

data class ViewPagerState(val currentItem: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The read in createFromParcel must mirror this one-int layout.
        parcel.writeInt(currentItem)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewPagerState> {
            override fun createFromParcel(parcel: Parcel): ViewPagerState =
                ViewPagerState(parcel.readInt())

            override fun newArray(size: Int): Array<ViewPagerState?> = Array(size) { null }
        }
    }
}
