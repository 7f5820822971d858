/*
 * Carries a page name between Android components by writing it to a Parcel and rebuilding it
 * through CREATOR.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared

import android.os.Parcel
import android.os.Parcelable

class InAppPurchaseConfig(val pageName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
    }

    class Creator : Parcelable.Creator<InAppPurchaseConfig> {
        override fun createFromParcel(parcel: Parcel): InAppPurchaseConfig {
            // Reads back the one string written above, and !! throws if that string comes back
            // null.
            return InAppPurchaseConfig(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InAppPurchaseConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPurchaseConfig> = Creator()
    }
}
