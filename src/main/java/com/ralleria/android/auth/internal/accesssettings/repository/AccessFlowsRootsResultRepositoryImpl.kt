/*
 * Gives callers the access flow roots by delegating to AccessFlowRootsRepository, with that call
 * wrapped in the network result mapper's mapException block.
 */
package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class AccessFlowsRootsResultRepositoryImpl @Inject constructor(
    private val accessFlowRootsRepository: AccessFlowRootsRepository,
    private val networkResultMapper: NetworkResultMapper
) : AccessFlowsRootsResultRepository {

    override suspend fun getAccessFlowRoots(): List<AccessFlowRoot> {
        // The list built by the wrapped repository is returned as mapException yields it, and this
        // class does not filter or reorder it.
        return networkResultMapper.mapException {
            accessFlowRootsRepository.getAccessFlowRoots()
        }
    }
}
