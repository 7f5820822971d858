/*
 * Fetches the program guide items at an endpoint by handing the request straight to the remote
 * data source.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.EpgItem
import javax.inject.Inject

class EpgRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    suspend fun getEpgItems(endpoint: String): List<EpgItem> = remoteDataSource.getEpgItems(endpoint)
}
