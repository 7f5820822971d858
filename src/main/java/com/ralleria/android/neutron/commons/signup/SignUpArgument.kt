/*
 * Bundles a sign-up entry fragment with three config objects so they can travel together through
 * an Android Parcel. writeToParcel writes the enum name, then the sign-up config fields, then the
 * reporting page config as a nested parcelable, then the reporting values. createFromParcel reads
 * them back in that exact order, so both methods must change together.
 */
package com.ralleria.android.neutron.commons.signup

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

/**
 * Defaults turn off input validation and the name field, and use fixed reporting labels for the
 * screen and the submit button.
 */
data class SignUpArgument(
    val entryAccountFragment: EntryAccountFragment,
    override val signUpConfig: SignUpConfig = SignUpConfig(false, false),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Create Screen",
        "Subscription Funnel",
        "Account Create Success"
    ),
    override val signUpReportingValuesConfig: SignUpReportingValuesConfig = SignUpReportingValuesConfig(
        submitButtonId = "Agree and Continue Button"
    )
) : SignUpConfigHolder, ReportingPageConfigHolder, SignUpReportingValuesConfigHolder, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on the reading side throws if the name is not a
        // constant of EntryAccountFragment.
        out.writeString(entryAccountFragment.name)
        // Written inline with no class header, so the reader calls SignUpConfig.CREATOR directly
        // instead of readParcelable.
        signUpConfig.writeToParcel(out, flags)
        // writeParcelable also records the class name, which is why the reader passes a class
        // loader.
        out.writeParcelable(reportingPageConfig, flags)
        signUpReportingValuesConfig.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<SignUpArgument> {
        override fun createFromParcel(parcel: Parcel): SignUpArgument {
            // Each !! throws if the string or parcelable read back is null.
            return SignUpArgument(
                EntryAccountFragment.valueOf(parcel.readString()!!),
                SignUpConfig.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SignUpArgument::class.java.classLoader)!!,
                SignUpReportingValuesConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SignUpArgument?> {
            return arrayOfNulls(size)
        }
    }
}
