/*
 * Copies the header, subheader and legal texts for the eligible and not-eligible cases from the
 * API model into PurchaseDescriptions field by field. No defaults are applied, so each value
 * passes through unchanged.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.PurchaseDescriptionsAPI
import com.quadafen.playplex.domain.configuration.model.PurchaseDescriptions

public fun PurchaseDescriptionsAPI.mapToPurchaseDescriptions(): PurchaseDescriptions =
    PurchaseDescriptions(
        subheaderEligible = subheaderEligible,
        headerEligible = headerEligible,
        legalEligible = legalEligible,
        headerNotEligible = headerNotEligible,
        subheaderNotEligible = subheaderNotEligible,
        legalNotEligible = legalNotEligible,
    )
