/*
 * Parcelable argument carrying a policy type and an optional policy, which defaults to null when
 * not supplied.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.account

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumLegalDocumentArgument(
    val policyType: PolicyType,
    val policy: Policy? = null
) : Parcelable
