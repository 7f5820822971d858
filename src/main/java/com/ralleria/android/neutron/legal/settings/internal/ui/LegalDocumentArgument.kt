/*
 * A parcelable pair of a policy type and an optional policy, handed to the legal document screen.
 * The parcel is written and read by hand, so the write order in writeToParcel must match the read
 * order in createFromParcel.
 */
package com.ralleria.android.neutron.legal.settings.internal.ui

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

data class LegalDocumentArgument(
    val policyType: PolicyType,
    val policy: Policy?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(policyType, flags)
        parcel.writeParcelable(policy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalDocumentArgument> {
        override fun createFromParcel(parcel: Parcel): LegalDocumentArgument {
            // The type is forced non-null on read because it is written from a non-null field; the
            // policy is read as nullable, matching its constructor parameter.
            return LegalDocumentArgument(
                parcel.readParcelable<PolicyType>(LegalDocumentArgument::class.java.classLoader)!!,
                parcel.readParcelable(LegalDocumentArgument::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LegalDocumentArgument?> {
            return arrayOfNulls(size)
        }
    }
}
