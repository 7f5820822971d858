/*
 * Wraps a change-password configuration and a reporting page configuration as a Parcelable
 * argument for the change-password destination. The two values are written to the Parcel and read
 * back by CREATOR in the same order, config first, reporting second; when no reporting config is
 * passed, the page defaults to password_change of type settings-screen.
 */
package com.ralleria.android.neutron.account.commons.argument

import android.os.Parcel
import android.os.Parcelable

import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

/**
 * A simple argument wrapper for the Change Password destination
 */
class ChangePasswordArgument(
    override val changePasswordConfig: ChangePasswordConfig,
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "password_change",
        pageType = "settings-screen"
    )
): ChangePasswordConfigHolder, ReportingPageConfigHolder, Parcelable {

    /**
     * Returns 0 because the Parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Keep this order in step with createFromParcel below; reordering one side without the other
     * breaks restoring.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(changePasswordConfig, flags)
        parcel.writeParcelable(reportingPageConfig, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordArgument> =
            object : Parcelable.Creator<ChangePasswordArgument> {

                // The !! assertions make a Parcel lacking either value fail immediately instead of
                // building an incomplete argument.
                override fun createFromParcel(parcel: Parcel) =
                    ChangePasswordArgument(
                        changePasswordConfig = parcel.readParcelable<ChangePasswordConfig>(ChangePasswordArgument::class.java.classLoader)!!,
                        reportingPageConfig = parcel.readParcelable<ReportingPageConfig>(ChangePasswordArgument::class.java.classLoader)!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<ChangePasswordArgument?>(size)
            }
    }
}
