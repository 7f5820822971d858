/*
 * Writes an optional notify URL and an optional AbTest into a Parcel by hand, and rebuilds them
 * through the CREATOR companion.
 */
package com.ralleria.android.neutron.modulesapi.domain

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.AbTest

data class ExternalProcessDomainData(
    val abTestNotifyUrl: String?,
    val abTestData: AbTest?
) : Parcelable {
    /**
     * The write order must match createFromParcel: the string first, then the parcelable; either
     * may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abTestNotifyUrl)
        parcel.writeParcelable(abTestData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExternalProcessDomainData> {
        /**
         * Resolves the AbTest class through this class's class loader when reading it back.
         */
        override fun createFromParcel(parcel: Parcel): ExternalProcessDomainData =
            ExternalProcessDomainData(
                abTestNotifyUrl = parcel.readString(),
                abTestData = parcel.readParcelable(ExternalProcessDomainData::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<ExternalProcessDomainData?> = arrayOfNulls(size)
    }
}
