/*
 * Carries two boolean flags through a Parcel so they can travel as navigation arguments. Each flag
 * is written as the int 1 or 0, and Creator reads the ints back in the same order.
 */
package com.ralleria.android.neutron.modulesapi.navigation.arguments

import android.os.Parcel
import android.os.Parcelable

class ProviderSectionConfig(val shouldChangeProviderWhenContentDroppable: Boolean = false, val signInSectionInsideVisible: Boolean = false) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProviderSectionConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shouldChangeProviderWhenContentDroppable) 1 else 0)
        out.writeInt(if (signInSectionInsideVisible) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProviderSectionConfig> {
        override fun createFromParcel(parcel: Parcel): ProviderSectionConfig {
            return parcel.run {
                // Arguments are evaluated left to right, so the reads match the write order; any
                // nonzero int becomes true.
                ProviderSectionConfig(readInt() != 0, readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<ProviderSectionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
