/*
 * Pairs an access flow type with its settings and moves both through a Parcel by handing each part
 * to its own parcel code.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

data class AccessFlowRoot(val type: AccessFlowType, val settings: AccessSettingsEntity) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccessFlowRoot> = object : Parcelable.Creator<AccessFlowRoot> {

            override fun createFromParcel(parcel: Parcel): AccessFlowRoot {
                // Reads the type before the settings, the order writeToParcel writes them, so
                // changing the order on only one side would misread the parcel.
                return AccessFlowRoot(
                    AccessFlowType.CREATOR.createFromParcel(parcel),
                    AccessSettingsEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AccessFlowRoot?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        settings.writeToParcel(out, flags)
    }

}
