package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single

interface GetAvailablePoliciesUseCase {
    /**
     * The documents of the given types that can be shown, each with its type.
     */
    fun execute(policyTypes: List<PolicyType>): Single<List<Pair<PolicyType, Policy>>>
}
