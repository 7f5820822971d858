/*
 * Builds the list of policies that can be shown. It fetches each requested type in order, drops
 * failed and NONE results, and appends the locally defined policies at the end.
 */
package com.sybenia.android.neutron.legal.usecase

import android.content.res.Resources
import com.sybenia.android.neutron.legal.R
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject

class GetAvailablePoliciesUseCaseImpl @Inject constructor(
    private val getPolicyUseCase: GetPolicyUseCase,
    resources: Resources
) : GetAvailablePoliciesUseCase {

    /**
     * Built from a string resource at construction. These entries are appended to every result,
     * whatever types were requested.
     */
    val offlinePolicies = listOf(
        Pair(
            PolicyType.THIRD_PARTY_SOFTWARE,
            Policy(
                content = resources.getString(R.string.settings_label_third_party_software)
            )
        )
    )

    /**
     * concatMapSingle fetches one type at a time, so the output keeps the input order. For
     * example, with types [A, B] where B errors, the result is [(A, policy)] plus the offline
     * entries.
     */
    override fun execute(policyTypes: List<PolicyType>): Single<List<Pair<PolicyType, Policy>>> =
        policyTypes
            .toObservable()
            .concatMapSingle { policyType ->
                getPolicyUseCase.execute(policyType)
                    .onErrorReturnItem(Policy.NONE)
                    .map { Pair(policyType, it) }
            }
            .filter { withPolicy -> withPolicy.policy != Policy.NONE }
            .toList()
            .map { onlinePolicyInfo -> onlinePolicyInfo + offlinePolicies }

    private val Pair<PolicyType, Policy>.policy: Policy
        get() = second
}
