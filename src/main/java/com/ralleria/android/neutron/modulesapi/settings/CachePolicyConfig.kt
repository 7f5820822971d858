/*
 * Pairs a list of PolicyType values to cache with the CachingPolicyStrategy to apply.
 */
package com.ralleria.android.neutron.modulesapi.settings

import com.quadafen.playplex.domain.model.PolicyType

data class CachePolicyConfig(
    val policyTypesToCache: List<PolicyType>,
    val getPolicyCacheStrategy: CachingPolicyStrategy,
)
