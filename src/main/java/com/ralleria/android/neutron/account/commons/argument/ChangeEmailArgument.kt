/*
 * Carries a change-email configuration and a reporting page configuration to the change-email
 * destination as a Parcelable, so both can travel in a Bundle. writeToParcel stores the two values
 * in a fixed order and CREATOR rebuilds the argument by reading them in that same order; without
 * an explicit reporting config the page is email_change of type settings-screen.
 */
package com.ralleria.android.neutron.account.commons.argument

import android.os.Parcel
import android.os.Parcelable

import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

/**
 * A simple argument wrapper for the change email destination
 */
class ChangeEmailArgument(
    override val changeEmailConfig: ChangeEmailConfig,
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "email_change",
        pageType = "settings-screen"
    )
) : ChangeEmailConfigHolder, ReportingPageConfigHolder, Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, or restoring hands each value
     * to the wrong parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(changeEmailConfig, flags)
        parcel.writeParcelable(reportingPageConfig, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailArgument> =
            object : Parcelable.Creator<ChangeEmailArgument> {

                // Both reads are asserted non-null, so a Parcel missing either value throws rather
                // than producing a half-built argument.
                override fun createFromParcel(parcel: Parcel) =
                    ChangeEmailArgument(
                        changeEmailConfig = parcel.readParcelable<ChangeEmailConfig>(ChangeEmailArgument::class.java.classLoader)!!,
                        reportingPageConfig = parcel.readParcelable<ReportingPageConfig>(ChangeEmailArgument::class.java.classLoader)!!
                    )

                // Gives Android an empty array of the requested size when it restores arrays of
                // this type.
                override fun newArray(size: Int) = arrayOfNulls<ChangeEmailArgument?>(size)
            }
    }
}
