/*
 * Carries the auth picker screen's arguments and turns them into a Parcel and back again.
 * writeToParcel and CREATOR.createFromParcel must handle the four fields in the same order: step
 * name, back-stack flag, details result, then purchase config.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import android.os.Parcel
import android.os.Parcelable
import com.sybenia.android.neutron.auth.mvpd.shared.DeepLinkMvpdCodeHolder
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseConfig
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseConfigHolder
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResultHolder

data class AuthPickerArgument(
    val postAuthorisationStep: PostAuthorisationStep,
    val addToBackStack: Boolean,
    override val authPickerDetailsResult: AuthPickerDetailsResult?,
    override val inAppPurchaseConfig: InAppPurchaseConfig = InAppPurchaseConfig("Auth Selection Screen")
) : InAppPurchaseConfigHolder,
    DeepLinkMvpdCodeHolder,
    AuthPickerDetailsResultHolder,
    Parcelable {
    /**
     * Always null, so this argument never supplies a deep-link MVPD code.
     */
    override val deepLinkMvpdCode: String? get() = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postAuthorisationStep.name)
        // Written as 1 for true and 0 for false; createFromParcel maps any non-zero int back to
        // true.
        parcel.writeInt(if (addToBackStack) 1 else 0)
        parcel.writeParcelable(authPickerDetailsResult, flags)
        parcel.writeParcelable(inAppPurchaseConfig, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthPickerArgument> {
            // Reads the fields in the order they were written. valueOf throws if the stored name
            // matches no PostAuthorisationStep constant, and a null purchase config fails the !!
            // check.
            override fun createFromParcel(parcel: Parcel) =
                AuthPickerArgument(
                    PostAuthorisationStep.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readParcelable(AuthPickerArgument::class.java.classLoader),
                    parcel.readParcelable(AuthPickerArgument::class.java.classLoader)!!
                )

            override fun newArray(size: Int) = arrayOfNulls<AuthPickerArgument>(size)
        }
    }
}
