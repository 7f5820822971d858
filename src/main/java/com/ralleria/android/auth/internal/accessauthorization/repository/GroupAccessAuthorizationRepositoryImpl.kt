/*
 * Requests access authorization for a resource group by passing the group name to the provider,
 * running that call inside the network result mapper's mapException block.
 */
package com.ralleria.android.auth.internal.accessauthorization.repository

import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class GroupAccessAuthorizationRepositoryImpl @Inject constructor(
    private val accessAuthorizationProvider: GroupAccessAuthorizationProvider,
    private val networkResultMapper: NetworkResultMapper
) : GroupAccessAuthorizationRepository {

    override suspend fun getAccessAuthorizationForGroup(resourceGroup: String) {
        // The function returns Unit, so any value the wrapped block yields is not passed back.
        networkResultMapper.mapException {
            accessAuthorizationProvider.getAccessAuthorizationForResourceGroup(resourceGroup)
        }
    }
}
