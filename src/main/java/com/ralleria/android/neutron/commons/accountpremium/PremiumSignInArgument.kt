/*
 * Carries the arguments for a premium sign-in screen: the trigger, sign-in settings, reporting
 * page names and button ids, and whether the screen was opened from sign-up. It writes itself to a
 * Parcel field by field, and its Creator reads the fields back in the same order, so the two
 * methods must change together.
 */
package com.ralleria.android.neutron.commons.accountpremium

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.PremiumAccountTriggerHolder
import com.ralleria.android.neutron.account.signin.SignInConfig
import com.ralleria.android.neutron.account.signin.SignInConfigHolder
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.parcelableCreator

data class PremiumSignInArgument(
    override val premiumAuthTrigger: PremiumAuthTrigger,
    override val signInConfig: SignInConfig = SignInConfig(),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        pageName = "Account Sign In Screen",
        pageType = "Sign In",
        successPageName = "Account Sign In Success"
    ),
    override val signInReportingValuesConfig: SignInReportingValuesConfig = SignInReportingValuesConfig(
        forgotPasswordButtonId = "Forgot Password Button",
        submitButtonId = "Submit Button"
    ),
    val openedFromSignUp: Boolean = false
) :
    SignInConfigHolder,
    ReportingPageConfigHolder,
    SignInReportingValuesConfigHolder,
    Parcelable,
    PremiumAccountTriggerHolder {

    override fun describeContents() = 0

    /**
     * The write order is the wire format: trigger, sign-in config, page config, reporting values,
     * then the flag. The two configs written through their own writeToParcel carry no class name,
     * so the reader calls their creators directly instead of readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(premiumAuthTrigger, flags)
            signInConfig.writeToParcel(parcel, flags)
            writeParcelable(reportingPageConfig, flags)
            signInReportingValuesConfig.writeToParcel(parcel, flags)
            // The Boolean is stored as an Int, 1 for true and 0 for false. On read, any non-zero
            // value gives true.
            writeInt(if (openedFromSignUp) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PremiumSignInArgument> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Both readParcelable results are asserted non-null with !!, so a null trigger or page
            // config in the parcel throws while reading.
            PremiumSignInArgument(
                premiumAuthTrigger = readParcelable(PremiumSignInArgument::class.java.classLoader)!!,
                signInConfig = SignInConfig.CREATOR.createFromParcel(parcel),
                reportingPageConfig = readParcelable(PremiumSignInArgument::class.java.classLoader)!!,
                signInReportingValuesConfig = parcelableCreator<SignInReportingValuesConfig>().createFromParcel(
                    parcel
                ),
                openedFromSignUp = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PremiumSignInArgument?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumSignInArgument> = Creator()
    }
}
