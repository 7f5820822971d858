/*
 * Holds a page's reporting names and parcels them as four strings in a fixed order;
 * activityPageName defaults to pageName when it is not given.
 */
package com.ralleria.android.neutron.modulesapi.core.reporting

import android.os.Parcel
import android.os.Parcelable

data class ReportingPageConfig(
        val pageName: String,
        val pageType: String,
        val successPageName: String? = null,
        val activityPageName: String = pageName
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageName)
        dest.writeString(pageType)
        // successPageName may be null, and writeString stores null so that readString returns it.
        dest.writeString(successPageName)
        dest.writeString(activityPageName)
    }

    class Creator : Parcelable.Creator<ReportingPageConfig> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; only the third may be
         * null, and the others throw on null because of !!.
         */
        override fun createFromParcel(source: Parcel) = ReportingPageConfig(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ReportingPageConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportingPageConfig> = Creator()
    }
}
