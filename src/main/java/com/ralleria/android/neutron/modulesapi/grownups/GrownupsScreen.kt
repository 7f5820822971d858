/*
 * Names the ACCOUNT and DOWNLOADS screens and lets them cross a Parcel: writeToParcel stores only
 * the constant's name, and CREATOR turns that name back into the constant with valueOf.
 */
package com.ralleria.android.neutron.modulesapi.grownups

import android.os.Parcel
import android.os.Parcelable

enum class GrownupsScreen: Parcelable {
    ACCOUNT,
    DOWNLOADS,
    ;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GrownupsScreen> {
            // A name that matches no constant makes valueOf throw, and a null string fails at the
            // non-null assertion.
            override fun createFromParcel(parcel: Parcel) = GrownupsScreen.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<GrownupsScreen>(size)
        }
    }
}
