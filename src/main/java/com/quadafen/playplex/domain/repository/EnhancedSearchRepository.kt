package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Mgid
import javax.inject.Inject

class EnhancedSearchRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * Records that the item was picked from the search results.
     */
    suspend fun addSearchAndSelectedItem(endpoint: String, mgid: Mgid): Mgid =
        remoteDataSource.addSearchAndSelectedItem(endpoint, mgid.value)
}
