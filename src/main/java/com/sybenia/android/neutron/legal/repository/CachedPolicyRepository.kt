/*
 * Declares the contract for fetching one policy of a given type as a Single, with the caching
 * strategy chosen per call.
 */
package com.sybenia.android.neutron.legal.repository

import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single

interface CachedPolicyRepository {
    fun getPolicy(policyType: PolicyType, strategy: CachingPolicyStrategy): Single<Policy>
}
