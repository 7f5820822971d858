/*
 * Fetches one policy through the repository with the strategy read from the cache config on each
 * call, so the config alone decides whether the cache is skipped, refreshed or read first.
 */
package com.sybenia.android.neutron.legal.usecase

import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single
import javax.inject.Inject

class GetPolicyUseCaseImpl @Inject constructor(
    private val repository: CachedPolicyRepository,
    private val cachePolicyConfig: CachePolicyConfig
) : GetPolicyUseCase {

    override fun execute(type: PolicyType): Single<Policy> =
        repository.getPolicy(type, cachePolicyConfig.getPolicyCacheStrategy)
}
