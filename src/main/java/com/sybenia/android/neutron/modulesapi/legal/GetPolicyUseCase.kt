/*
 * Loads the single policy document of the requested type as one asynchronous result.
 */
package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single

interface GetPolicyUseCase {
    fun execute(type: PolicyType): Single<Policy>
}
