/*
 * Holds one license entry that Gson reads from JSON and that Android passes between components as
 * a Parcelable. Four properties map to JSON keys named by @SerializedName, while licenseText uses
 * its own property name.
 */
package com.ralleria.android.neutron.foss.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LicenseInfo(
    @SerializedName("ossLicensesPluginKeys")
    val artifactName: String,
    val licenseText: String?,
    @SerializedName("isVisibleInTheAppLegalSection")
    val isVisible: Boolean,
    @SerializedName("noticecopyrightNotice")
    val copyrightText: String?,
    @SerializedName("source")
    val sourceUrl: String?
) : Parcelable {

    /**
     * A Parcel is read back by position, so this write order must match createFromParcel exactly.
     * The Boolean is stored as 1 or 0.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        writeParcel.writeString(artifactName)
        writeParcel.writeString(licenseText)
        writeParcel.writeInt(if (isVisible) 1 else 0)
        writeParcel.writeString(copyrightText)
        writeParcel.writeString(sourceUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LicenseInfo> {
        override fun createFromParcel(parcel: Parcel): LicenseInfo {
            // Reads in the same order as it writes. artifactName must not be null, so a null
            // string there throws NullPointerException, and any nonzero int reads as true.
            return LicenseInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LicenseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseInfo> = Creator()
    }
}
