/*
 * Fetches the policy at an endpoint from the remote data source and returns it unchanged; holds no
 * state.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Policy
import javax.inject.Inject

class PolicyRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    suspend fun getPolicy(endpoint: String): Policy = remoteDataSource.getPolicy(endpoint)
}
