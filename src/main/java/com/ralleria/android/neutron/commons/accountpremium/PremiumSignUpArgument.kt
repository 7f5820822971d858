/*
 * Carries the arguments for a premium sign-up screen: the trigger, reporting page names, the
 * register button id, and whether the screen was opened from sign-in. writeToParcel and the
 * Creator share one field order, so a change to either must be matched in the other.
 */
package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder

data class PremiumSignUpArgument(
    override val premiumAuthTrigger: PremiumAuthTrigger,
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "Account Create Screen",
        pageType = "Subscription Funnel",
        successPageName = "Account Create Success"
    ),
    override val signUpReportingValuesConfig: SignUpReportingValuesConfig = SignUpReportingValuesConfig(
        submitButtonId = "Register Button"
    ),
    val openedFromSignIn : Boolean = false
) : ReportingPageConfigHolder, SignUpReportingValuesConfigHolder, Parcelable, PremiumAccountTriggerHolder {

    override fun describeContents() = 0

    /**
     * The write order is trigger, page config, reporting values, then the flag. The reporting
     * values are written inline, so the reader calls their CREATOR rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(premiumAuthTrigger, flags)
            writeParcelable(reportingPageConfig, flags)
            signUpReportingValuesConfig.writeToParcel(parcel, flags)
            // openedFromSignIn is written as 1 or 0. On read, any non-zero Int becomes true.
            writeInt(if (openedFromSignIn) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PremiumSignUpArgument> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Both readParcelable calls use this class's class loader and assert non-null, so a
            // missing value throws on read.
            PremiumSignUpArgument(
                premiumAuthTrigger = readParcelable(PremiumSignUpArgument::class.java.classLoader)!!,
                reportingPageConfig = readParcelable(PremiumSignUpArgument::class.java.classLoader)!!,
                signUpReportingValuesConfig = SignUpReportingValuesConfig.CREATOR.createFromParcel(
                    parcel
                ),
                openedFromSignIn = readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<PremiumSignUpArgument?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumSignUpArgument> = Creator()
    }
}
