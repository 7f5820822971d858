/*
 * Lists the kinds of access flow and parcels each constant as its name string.
 */
package com.ralleria.android.auth.api.accesssettings.model

import android.os.Parcel
import android.os.Parcelable

enum class AccessFlowType : Parcelable {
    MVPD,
    ACTIVATION_CODE,
    IN_APP_PURCHASE,
    FREE_PREVIEW,
    SOCIAL_ACCOUNT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps reordering constants harmless, but
        // renaming one breaks matching.
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccessFlowType> = object : Parcelable.Creator<AccessFlowType> {

            override fun createFromParcel(parcel: Parcel): AccessFlowType {
                // valueOf throws on a name with no matching constant, and !! throws if the string
                // read is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AccessFlowType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
