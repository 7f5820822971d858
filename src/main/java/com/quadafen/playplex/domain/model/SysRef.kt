/*
 * Pairs a name with a URI and an optional description, and passes them through a Parcel in a fixed
 * order.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SysRef(
    val sysName: String,
    val uri: String,
    val sysDescription: String? = null
) : Parcelable {

    /**
     * Written in the same order createFromParcel reads them; name and uri are read back with !!,
     * which their non-null types uphold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sysName)
        writeString(uri)
        writeString(sysDescription)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SysRef> {
        override fun createFromParcel(source: Parcel): SysRef = SysRef(
            source.readString()!!,
            source.readString()!!,
            source.readString()
        )

        override fun newArray(size: Int): Array<SysRef?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysRef> = Creator()
    }
}
