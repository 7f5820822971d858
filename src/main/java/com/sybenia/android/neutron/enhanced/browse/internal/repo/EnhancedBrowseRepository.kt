/*
 * Forwards nav-entry and browse requests for an endpoint straight to the injected RemoteDataSource
 * and returns its results unchanged; both calls suspend, and any exception from the data source
 * propagates to the caller.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.repo

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.NavEntry
import javax.inject.Inject

class EnhancedBrowseRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getNavEntries(endpoint: String): List<NavEntry> {
        return remoteDataSource.getNavEntries(endpoint)
    }

    suspend fun getBrowse(endpoint: String): Browse {
        return remoteDataSource.getBrowse(endpoint)
    }
}
