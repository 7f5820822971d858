/*
 * Carries the submit button identifier used in reporting, stored in a Parcel as a single string.
 */
package com.ralleria.android.neutron.commons.signup

import android.os.Parcel
import android.os.Parcelable

data class SignUpReportingValuesConfig(
    val submitButtonId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(submitButtonId)
    }

    companion object CREATOR : Parcelable.Creator<SignUpReportingValuesConfig> {
        override fun createFromParcel(parcel: Parcel): SignUpReportingValuesConfig {
            // No class header precedes the string, matching the inline write in SignUpArgument; !!
            // throws if the string read back is null.
            return SignUpReportingValuesConfig(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignUpReportingValuesConfig?> {
            return arrayOfNulls(size)
        }
    }
}
