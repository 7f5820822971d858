/*
 * Holds the purchase screen's header, subheader and legal texts, in one version for eligible users
 * and one for users who are not eligible.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class PurchaseDescriptionsAPI(
    val subheaderEligible: String? = null,
    val headerEligible: String? = null,
    val legalEligible: String? = null,
    val headerNotEligible: String? = null,
    val subheaderNotEligible: String? = null,
    val legalNotEligible: String? = null
)
