/*
 * Bundles the reset password config, the reporting page names and the sign-in field flags into one
 * Parcelable argument. The class implements each holder interface. By default it uses fixed screen
 * and funnel names, and both field flags are false. Parcel writing and reading must keep the same
 * order: config, then reporting page config, then field flags.
 */
package com.ralleria.android.neutron.commons.restpassword

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

class ResetPasswordArgument(
    override val resetPasswordConfig: ResetPasswordConfig,
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Reset Password Screen",
        "Subscription Funnel",
        "Account Reset Password Success Screen"
    ),
    override val resetPasswordSignInFieldsConfig: ResetPasswordSignInFieldConfirmation = ResetPasswordSignInFieldConfirmation(
        notEmptyEmail = false, notEmptyPassword = false
    )
) : ResetPasswordConfigHolder, ReportingPageConfigHolder, Parcelable, ResetPasswordSignInFieldConfirmationHolder {
    /**
     * Reads in the same order that writeToParcel writes. The reporting page config is read with
     * this class's class loader, and !! throws if it comes back null.
     */
    private constructor(parcel: Parcel) : this(
        resetPasswordConfig = ResetPasswordConfig.CREATOR.createFromParcel(parcel),
        reportingPageConfig = parcel.readParcelable<ReportingPageConfig>(ResetPasswordArgument::class.java.classLoader)!!,
        resetPasswordSignInFieldsConfig = ResetPasswordSignInFieldConfirmation.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested configs are written inline without a type header, so their CREATORs read them
        // back directly.
        resetPasswordConfig.writeToParcel(parcel, flags)
        // writeParcelable also records the class name, which readParcelable needs in order to
        // rebuild the object.
        parcel.writeParcelable(reportingPageConfig, flags)
        resetPasswordSignInFieldsConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the creator field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ResetPasswordArgument> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordArgument {
            return ResetPasswordArgument(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordArgument?> {
            return arrayOfNulls(size)
        }
    }
}
