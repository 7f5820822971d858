/*
 * Holds the in-app purchase product ids and parcels them as one string list, which the Creator
 * rebuilds as an ArrayList in the same order.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchaseSettingsEntity(val productIds: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(productIds)
    }

    class Creator : Parcelable.Creator<InAppPurchaseSettingsEntity> {

        override fun createFromParcel(source: Parcel): InAppPurchaseSettingsEntity {
            // The !! throws if the parcel held a null list in this slot.
            return InAppPurchaseSettingsEntity(source.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<InAppPurchaseSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPurchaseSettingsEntity> = Creator()
    }
}
