/*
 * Carries one view path across Android Parcel boundaries by writing and reading it as a single
 * string.
 */
package com.ralleria.android.neutron.modulesapi.core.reporting

import android.os.Parcel
import android.os.Parcelable

data class EdenPageConfig(val viewPath: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(viewPath)
    }

    class Creator : Parcelable.Creator<EdenPageConfig> {
        /**
         * Expects the non-null string written by writeToParcel; the !! makes a null read throw.
         */
        override fun createFromParcel(source: Parcel) = EdenPageConfig(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<EdenPageConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EdenPageConfig> = Creator()
    }
}
